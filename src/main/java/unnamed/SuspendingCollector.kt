/*
 * A two-argument coroutine body that emits FlowSignal once into owner.flow. Each invoke builds a
 * fresh instance, so label starts at 0, and invokeSuspend uses label as its resume state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that emits [FlowSignal] into the owner's flow. */
class SuspendingCollector(
    @JvmField val owner: NativeAdManager,
    completion: SuspendContinuation?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation {
        return SuspendingCollector(owner, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // A new instance per call keeps repeated invocations from sharing label.
        return (create(scope as CoroutineScope, completion as SuspendContinuation) as SuspendingCollector)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val flow = owner.flow
                val signal = FlowSignal
                // label moves to 1 before the emit, so a later resume goes to the result check
                // instead of emitting again.
                label = 1
                // tryEmit does not suspend, so the first pass finishes at once and returns Unit.
                flow.tryEmit(signal)
            }
            // On resume, the only step left is to rethrow a failed result.
            1 -> ResultChecks.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
