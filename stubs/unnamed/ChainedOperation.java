// Stand-in for an unidentified library's suspending operation that ChainedStateMachine drives:
// execute runs the next step with the state machine as its continuation.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChainedOperation {
    Object execute(Continuation<?> continuation);
}
