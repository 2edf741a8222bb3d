package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends ConcurrentSegment {
    /**
     * The array length must match getSlotCount, so both read SEGMENT_SIZE.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int i) {
        super(id, previous, i);
    }

    @Override
    public final int getSlotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext context) {
        MarkerSymbol marker = SemaphoreConstants.CANCELLED;
        // The slot is marked before onSlotCleaned runs, so the cancelled marker is already in
        // place for the cleanup.
        this.slots.set(i, marker);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
