/*
 * Holds a cancel listener that can be replaced, and makes cancellation happen once. cancel marks
 * the handle cancelled and busy under the lock, calls the current listener outside the lock, then
 * clears busy and wakes waiters. setHandle waits while busy, so a listener is never swapped during
 * its own onCancel call. If cancellation has already happened, setHandle calls the new listener at
 * once.
 */
package unnamed;

import androidx.core.os.CancellationSignal.OnCancelListener;

public final class SwappableHandle {
    public boolean cancelled;
    public OnCancelListener handle;
    public boolean busy;

    public final void cancel() {
        OnCancelListener current;
        synchronized (this) {
            // A second cancel returns at once, so the listener runs at most once through this
            // path.
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
            this.busy = true;
            current = this.handle;
        }
        if (current != null) {
            try {
                // If onCancel throws, busy is still cleared and waiters are woken before the
                // exception propagates.
                current.onCancel();
            } catch (Throwable e) {
                synchronized (this) {
                    this.busy = false;
                    notifyAll();
                }
                throw e;
            }
        }
        synchronized (this) {
            this.busy = false;
            notifyAll();
        }
    }

    public final void setHandle(OnCancelListener newHandle) {
        synchronized (this) {
            while (this.busy) {
                try {
                    // An interrupt does not stop the wait; the loop keeps waiting until busy is
                    // false.
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
            // Setting the same listener again returns early, so it is not called twice after
            // cancellation.
            if (this.handle == newHandle) {
                return;
            }
            this.handle = newHandle;
            if (!this.cancelled) {
                return;
            }
        }
        // Called outside the lock, so a listener set after cancellation still receives onCancel.
        newHandle.onCancel();
    }
}
