// Stand-in that hands Kotlin callers kotlinx.coroutines' internal ThreadContextKt under its R8
// name: a = NO_THREAD_ELEMENTS, b(...) = updateThreadContext, a(...) = restoreThreadContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class rp0 {
    public static final Object a = ThreadContextKt.NO_THREAD_ELEMENTS;

    private rp0() {
    }

    public static Object b(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void a(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
