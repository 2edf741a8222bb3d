package unnamed

/** listOf under its short name. */
object nl {
    @JvmStatic
    fun <T> a(element: T): List<T> = listOf(element)
}
