/*
 * Returns a fresh iterator over the wrapped iterable on each invoke() call.
 */
package unnamed

internal class IterableIteratorProvider(val iterable: Iterable<Any?>) :
    Function0<Iterator<Any?>> {
    override fun invoke(): Iterator<Any?> {
        return iterable.iterator()
    }
}
