/*
 * Holds a serializable ad size as integer width and height.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdSizeParam(val width: Int, val height: Int)
