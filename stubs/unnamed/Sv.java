// Stand-in for kotlinx.coroutines' internal DispatchedContinuation as R8 named it: g is the
// wrapped continuation, i the thread-context count or element.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Sv<T> implements Continuation<T> {
    public final Continuation<T> g;
    public final Object i;

    protected Sv(Continuation<T> continuation, Object countOrElement) {
        this.g = continuation;
        this.i = countOrElement;
    }
}
