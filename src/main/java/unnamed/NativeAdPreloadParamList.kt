/*
 * Pairs a list of nullable id strings with a layout resource id.
 */
package unnamed

data class NativeAdPreloadParamList(val listId: List<String?>, val layoutId: Int)
