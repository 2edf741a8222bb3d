// Stand-in that hands Kotlin callers kotlinx.coroutines' internal updateUndispatchedCompletion
// under its R8 name X; f0() of the result is UndispatchedCoroutine.clearThreadContext.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class gm {
    private final UndispatchedCoroutine<?> coroutine;

    private gm(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    public static gm X(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return coroutine == null ? null : new gm(coroutine);
    }

    public boolean f0() {
        return coroutine.clearThreadContext();
    }
}
