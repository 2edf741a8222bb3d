/*
 * Abstract base for failure handlers that is both tagged as NotCompleted and usable as a Kotlin
 * Function1 over a Throwable; subclasses supply invoke and onFailure.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.NotCompleted;

public abstract class FailureCallback implements NotCompleted, Function1<Throwable, Unit> {
    public abstract void onFailure(Throwable th);
}
