package unnamed

import kotlin.coroutines.Continuation

/**
 * Calls [block] with [receiver] on the first resume and hands back the result on the second.
 */
class CoroutineStarter(
    val receiver: Any?,
    completion: Continuation<Any?>,
    val block: Function2<Any?, Any?, Any?>
) : RestrictedCoroutine(completion) {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Label 0 runs the block, 1 returns the resumed result, and any further resume throws.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            // A failed result is rethrown, not returned.
            return result.getOrThrow()
        }
        label = 1
        result.getOrThrow()
        return block.invoke(receiver, this)
    }
}
