/*
 * Coroutine context element that is its own key. fold applies the operation once, to itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object SelfKeyedContextElement : CoroutineContext.Element, CoroutineContext.Key<SelfKeyedContextElement> {

    override val key: CoroutineContext.Key<*> = this
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
