/*
 * Resumes a coroutine continuation with the outcome held by a dispatched task, and reports which
 * dispatch modes are cancellable. resumeTask reads the task's state once and turns it into a
 * success or failure Result. It then either resumes the delegate directly or, when undispatched,
 * resumes the inner continuation with the coroutine's thread context installed around the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

object DispatchUtils {

  @JvmStatic
  fun <T> resumeTask(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
    // The state is taken once, and that same value feeds both the exception check and the success
    // value.
    val state: Any? = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result: Result<T> = if (exception != null) {
      Result.failure(exception)
    } else {
      Result.success(task.getSuccessfulResult(state))
    }

    if (undispatched) {
      // Undispatched mode requires the delegate to be a DispatchedContinuation; any other type
      // makes this cast throw ClassCastException.
      val dispatched = delegate as DispatchedContinuation<T>
      val continuation = dispatched.continuation
      val context = continuation.context
      val oldValue = updateThreadContext(context, dispatched.countOrElement)
      // Context state is restored after resuming, even if resuming throws, unless an undispatched
      // completion was returned and its clearThreadContext() is false.
      val completion = if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
      try {
        continuation.resumeWith(result)
      } finally {
        if (completion == null || completion.clearThreadContext()) {
          restoreThreadContext(context, oldValue)
        }
      }
    } else {
      delegate.resumeWith(result)
    }
  }

  @JvmStatic
  fun isCancellableMode(mode: Int): Boolean {
    // Only these two modes count as cancellable.
    return mode == MODE_CANCELLABLE || mode == MODE_CANCELLABLE_REUSABLE
  }
}
