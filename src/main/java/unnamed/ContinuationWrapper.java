/*
 * Scoped coroutine that wraps a caller's continuation and passes its final result back to it.
 * afterCompletion resumes the delegate through its interceptor, so the result arrives on the
 * delegate's dispatcher. afterResume resumes the delegate directly on the current thread.
 * recoverResult converts the completion state into the value or failure the delegate expects, and
 * caller-frame lookups go to the delegate so debug stack traces point at the caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ContinuationWrapper extends AbstractCoroutine implements CoroutineStackFrame {
    public final Continuation delegate;

    public ContinuationWrapper(Continuation continuation, CoroutineContext coroutineContext) {
        // The two true arguments make the coroutine attach to the parent job found in the context
        // and start active.
        super(coroutineContext, true, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.delegate;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.delegate), CompletionStateKt.recoverResult(obj, this.delegate));
    }

    @Override
    public void afterResume(Object obj) {
        this.delegate.resumeWith(CompletionStateKt.recoverResult(obj, this.delegate));
    }
}
