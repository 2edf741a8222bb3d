/*
 * Continuation frame for SharedFlowImpl.collect. Its fields keep the collector, its slot and its
 * job alive across suspensions. On each resume, invokeSuspend stores the result, marks re-entry in
 * the top bit of label, and calls collect again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.ParentJob;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowSlot;

public final class CoroutineStateMachine extends ContinuationImpl {
    public ParentJob collectorJob;
    public SharedFlowImpl owner;
    public Object result;
    public final SharedFlowImpl outer;
    public FlowCollector collector;
    public SharedFlowSlot slot;
    public int label;

    public CoroutineStateMachine(SharedFlowImpl source, Continuation continuation) {
        super(continuation);
        this.outer = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        // The collector argument is null because, on re-entry, collect works from the state saved
        // in this frame; a shared flow's collect never returns normally, so SUSPENDED is always
        // reported.
        this.outer.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
