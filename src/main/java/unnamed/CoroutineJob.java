/*
 * Disposable handle for a child that can cancel itself with a cause and report its parent job.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.ParentJob;

public interface CoroutineJob extends DisposableHandle {
    boolean cancelWith(Throwable th);

    ParentJob getParent();
}
