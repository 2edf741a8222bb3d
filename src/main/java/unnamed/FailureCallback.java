package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Implements Function1 so it can be passed wherever a one-argument function is expected.
 */
public abstract class FailureCallback implements CompletionHandle, Function1 {
    public abstract void onFailure(Throwable th);
}
