// Stand-in for the Kotlin stdlib's internal SuspendLambda (a suspend lambda compiled to a class):
// resuming it runs invokeSuspend and hands the outcome to its completion unless it suspended.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

typealias SuspendContinuation = Continuation<Any?>

abstract class SuspendLambdaBase(val arity: Int, val completion: SuspendContinuation?) : SuspendContinuation {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: SuspendContinuation?): SuspendContinuation

    /** [result] is the value resumed with, or a failure that ResultChecks.throwOnFailure rethrows. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultChecks.createFailure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion?.resumeWith(outcome)
    }
}
