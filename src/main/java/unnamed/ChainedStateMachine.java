package unnamed;

public final class ChainedStateMachine extends ContinuationFrame {
    public Object result;
    public final ChainedOperation owner;
    public int label;
    public ChainedOperation step;

    public ChainedStateMachine(ChainedOperation operation, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // Unlike CoroutineStateMachine, this returns whatever execute produces.
        return this.owner.execute(this);
    }
}
