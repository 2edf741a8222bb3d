// Stand-in for the Kotlin stdlib's private EmptyMap object: the shared empty map.
package unnamed

object EmptyMapHolder {
    @JvmField
    val instance: Map<Any?, Any?> = kotlin.collections.emptyMap()
}
