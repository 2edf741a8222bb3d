/*
 * One fixed-size block of slots in a kotlinx.coroutines segment list used by a semaphore.
 * Cancelling a waiter overwrites its slot with the CANCELLED marker and reports the cleaned slot
 * to the Segment base class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.internal.Symbol;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    /**
     * The array length must match getNumberOfSlots, so both read SEGMENT_SIZE.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext context) {
        Symbol marker = SemaphoreConstants.CANCELLED;
        // index is a slot position within this segment, from 0 to SEGMENT_SIZE - 1.
        this.slots.set(index, marker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        // Prints the id and identity hash, not the slot contents.
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
