// Stand-in for the private constants of kotlinx.coroutines' Semaphore.kt (segment size and the
// marker of a cancelled slot).
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Symbol CANCELLED = new Symbol("CANCELLED");

    private SemaphoreConstants() {
    }
}
