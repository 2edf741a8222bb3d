package unnamed

/** The Kotlin collection helpers under the name the screens call them by. */
object CollectionUtils {
    @JvmStatic
    fun <T> orDefault(list: List<T>?): List<T> = list.orEmpty()

    /** Each of [keys] paired with [valueOf] it. */
    @JvmStatic
    fun <K, V> toMap(keys: Iterable<K>, valueOf: (K) -> V): Map<K, V> = keys.associateWith(valueOf)

    @JvmStatic
    fun <T> plus(first: Iterable<T>, second: Iterable<T>): List<T> = first + second

    @JvmStatic
    fun <T> take(list: Iterable<T>, count: Int): List<T> = list.take(count)

    /** The items in random order. */
    @JvmStatic
    fun <T> reorder(list: Iterable<T>): List<T> = list.shuffled()
}
