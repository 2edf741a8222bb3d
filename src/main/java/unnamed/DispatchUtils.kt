package unnamed

import kotlin.coroutines.Continuation as Pp

object DispatchUtils {

  @JvmStatic
  fun <T> resumeTask(uv: Uv<T>, pp: Pp<T>, asSame: Boolean) {
    val state: Any? = uv.n()
    val exception = uv.g(state)
    val result: Result<T> = if (exception != null) {
      Result.failure(exception)
    } else {
      Result.success(uv.l(state))
    }

    if (asSame) {
      val sv = pp as Sv<T>
      val continuation = sv.g
      val context = continuation.context
      val oldValue = rp0.b(context, sv.i)
      // Context state is restored after resuming, even if resuming throws, unless an undispatched
      // completion was returned and its f0() is false.
      val undispatched = if (oldValue !== rp0.a) gm.X(continuation, context, oldValue) else null
      try {
        continuation.resumeWith(result)
      } finally {
        if (undispatched == null || undispatched.f0()) {
          rp0.a(context, oldValue)
        }
      }
    } else {
      pp.resumeWith(result)
    }
  }

  @JvmStatic
  fun isCancellableMode(mode: Int): Boolean {
    // Only modes 1 and 2 count as cancellable.
    return mode == 1 || mode == 2
  }
}
