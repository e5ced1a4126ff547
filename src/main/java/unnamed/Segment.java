package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * Linked list node whose state is packed into one int: the lower 16 bits count cleaned slots
 * and the upper 16 bits count pointers to this segment.
 * The segment counts as removed when that value equals {@link #getMaxSlots()} and it has a next node.
 */
public abstract class Segment<S extends Segment<S>> extends ConcurrentLinkedListNode<S> implements NotCompleted {
    public final long id;
    private volatile int cleanedAndPointers$volatile;
    public static final AtomicIntegerFieldUpdater pointersUpdater =
            AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");

    public Segment(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        // Only the pointer half is seeded. For example, 2 pointers gives 0x20000 with zero cleaned
        // slots.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int getMaxSlots();

    public abstract void onCancellation(int index, CoroutineContext coroutineContext);

    @Override
    public final boolean isRemoved() {
        return pointersUpdater.get(this) == getMaxSlots() && getNext() != null;
    }

    /**
     * Decrements the number of pointers and returns {@code true} if the segment is removed afterwards.
     */
    public final boolean tryDecPointers() {
        while (true) {
            int x = pointersUpdater.get(this);
            // 0x10000 is one unit of the upper half. The loop retries until its compare-and-set
            // wins against concurrent updates.
            int y = x - 0x10000;
            if (pointersUpdater.compareAndSet(this, x, y)) {
                return y == getMaxSlots() && getNext() != null;
            }
        }
    }

    /**
     * Counts one more cleaned slot and removes the segment once the count reaches {@link #getMaxSlots()}.
     */
    public final void incPointers() {
        // Adds 1 to the lower half. With 32 max slots and no pointers, the 32nd cleaned slot makes
        // the value exactly 32 and calls remove().
        if (pointersUpdater.incrementAndGet(this) == getMaxSlots()) remove();
    }

    /**
     * Tries to increment the number of pointers and returns {@code true} if it succeeded.
     * Returns {@code false} if this segment is removed.
     */
    public final boolean tryIncPointers() {
        while (true) {
            int x = pointersUpdater.get(this);
            // A removed segment never gains pointers again, so the caller gets false instead.
            if (x == getMaxSlots() && getNext() != null) return false;
            int y = x + 0x10000;
            if (pointersUpdater.compareAndSet(this, x, y)) return true;
        }
    }
}
