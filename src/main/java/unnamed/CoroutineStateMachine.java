package unnamed;

public final class CoroutineStateMachine extends ContinuationFrame {
    public ParentJob parentJob;
    public SharedFlowSource owner;
    public Object result;
    public final SharedFlowSource outer;
    public ValueCollector context;
    public FlowSlot contextKey;
    public int label;

    public CoroutineStateMachine(SharedFlowSource source, CoroutineContinuation continuation) {
        super(continuation);
        this.outer = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label to mark a resumption carrying result. The lower bits keep the
        // resume point.
        this.label |= 0x80000000;
        SharedFlowSource.collect(this.outer, null, this);
        // Reports suspension no matter what collect returned.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
