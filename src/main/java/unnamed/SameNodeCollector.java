/*
 * Two-argument suspend lambda that tests whether a flow node is the very instance it was built
 * around. invoke makes a fresh copy holding the node in value and runs invokeSuspend at once,
 * which returns a Boolean without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SameNodeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final FlowNode target;

    public SameNodeCollector(FlowNode target, Continuation continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SameNodeCollector sameNodeCollector = new SameNodeCollector(this.target, continuation);
        sameNodeCollector.value = obj;
        return sameNodeCollector;
    }

    @Override
    public final Object invoke(Object node, Object continuation) {
        // The second argument is treated as the continuation. The returned copy, not this
        // instance, holds the node, so one instance can be invoked repeatedly.
        return ((SameNodeCollector) create((FlowNode) node, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FlowNode current = (FlowNode) this.value;
        FlowNode expected = this.target;
        // Uses reference equality, not equals. A target that is a PlaceholderNode or ErrorWrapper
        // never matches, even itself.
        return Boolean.valueOf(!(expected instanceof PlaceholderNode) && !(expected instanceof ErrorWrapper) && current == expected);
    }
}
