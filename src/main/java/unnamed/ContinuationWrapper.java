package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A scoped coroutine that hands its final result back to delegate.
 */
public class ContinuationWrapper extends BaseCoroutine implements StackFrameNode {
    public final CoroutineContinuation delegate;

    public ContinuationWrapper(CoroutineContinuation continuation, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.delegate = continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final StackFrameNode getCallerFrame() {
        CoroutineContinuation delegate = this.delegate;
        if (delegate instanceof StackFrameNode) {
            return (StackFrameNode) delegate;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        // Completion resumes through the intercepted delegate, so it goes through the delegate's
        // dispatcher.
        DispatchUtils.resumeCancellable(IntrinsicsHelper.intercepted(this.delegate), CompletionStateUtils.recoverResult(obj), null);
    }

    @Override
    public void afterResume(Object obj) {
        // afterResume resumes delegate directly, with no dispatch.
        this.delegate.resumeWithResult(CompletionStateUtils.recoverResult(obj));
    }
}
