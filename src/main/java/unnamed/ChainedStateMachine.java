/*
 * Continuation frame for a suspending ChainedOperation.execute call: each resume stores the
 * result, sets the top bit of label to mark re-entry, and calls execute again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedStateMachine extends ContinuationImpl {
    public Object result;
    public final ChainedOperation owner;
    public int label;
    public ChainedOperation step;

    public ChainedStateMachine(ChainedOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
