/*
 * Holds one fixed-size block of cells for a segmented channel, keeping each cell's element and
 * state side by side in one AtomicReferenceArray. Callers write elements and states by cell index
 * and use compare-and-set on states to claim cells. On cancellation the segment moves a waiting
 * cell to POISONED or BROKEN and clears its element. For unshifted cancellations it also asks the
 * channel to release the cell's global index, then counts the slot as done.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment<E> extends Segment<ChannelSegment<E>> {
    public final CommandChannel<E> channel;
    public final AtomicReferenceArray states;

    public ChannelSegment(long id, ChannelSegment<E> previous, CommandChannel<E> commandChannel, int pointers) {
        super(id, previous, pointers);
        this.channel = commandChannel;
        int size = SegmentConstants.SEGMENT_SIZE;
        // Two slots per cell: element at even index, state at odd index.
        this.states = new AtomicReferenceArray(size * 2);
    }

    @Override // unnamed.Segment
    public final int getMaxSlots() {
        return SegmentConstants.SEGMENT_SIZE;
    }

    /**
     * Retries the compare-and-set for as long as the slot still reads as expected, so a false
     * result means a different value was actually seen.
     */
    public final boolean casState(int index, Object expected, Object update) {
        // For example, cell 3 keeps its state at slot 7 and its element at slot 6.
        int slot = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.states;
            if (atomicReferenceArray.compareAndSet(slot, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(slot) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.states.get((index * 2) + 1);
    }

    @Override // unnamed.Segment
    public final void onCancellation(int index, CoroutineContext coroutineContext) {
        // For a segment size S, an index of S + 3 addresses cell 3 with shifted true, while index
        // 3 addresses the same cell with shifted false.
        int size = SegmentConstants.SEGMENT_SIZE;
        // Indices at or above the segment size are shifted back into range and flagged.
        boolean shifted = index >= size;
        if (shifted) {
            index -= size;
        }
        this.states.get(index * 2);
        // Loops until the state is settled. The transient RESUMING and EXPANDING states are read
        // again until they change.
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof ViewBinder;
            CommandChannel<E> commandChannel = this.channel;
            if (!isWaiter && !(state instanceof ReceiverWaiter)) {
                // A cell that is already POISONED or BROKEN only has its element cleared.
                if (state != SegmentConstants.POISONED && state != SegmentConstants.BROKEN) {
                    if (state == SegmentConstants.RESUMING || state == SegmentConstants.EXPANDING) {
                        continue;
                    }
                    // IN_BUFFER, EMPTY and CANCELLED need no change. Any other state is passed to
                    // IllegalStates.fail.
                    if (state != SegmentConstants.IN_BUFFER && state != SegmentConstants.EMPTY && state != SegmentConstants.CANCELLED) {
                        IllegalStates.fail(state, "unexpected state: ");
                        return;
                    }
                } else {
                    setElement(index, null);
                    if (shifted) {
                        commandChannel.getClass();
                        return;
                    }
                }
            } else {
                // A waiter cell becomes POISONED when shifted and BROKEN otherwise. If the CAS
                // loses a race, the loop reads the state again.
                if (!casState(index, state, shifted ? SegmentConstants.POISONED : SegmentConstants.BROKEN)) {
                    continue;
                }
                setElement(index, null);
                // The release flag is the inverse of shifted, so only unshifted cancellations
                // release the cell's global index.
                onSlotDone(index, !shifted);
                if (shifted) {
                    commandChannel.getClass();
                }
            }
            return;
        }
    }

    /**
     * The global index is id * SEGMENT_SIZE + index; with a size S, segment 2 cell 5 gives 2S + 5.
     * incPointers runs whether or not the index is released.
     */
    public final void onSlotDone(int index, boolean release) {
        if (release) {
            CommandChannel<E> commandChannel = this.channel;
            commandChannel.getClass();
            long size = SegmentConstants.SEGMENT_SIZE;
            commandChannel.releaseSegment(this.id * size + index);
        }
        incPointers();
    }

    public final void setElement(int index, Object element) {
        this.states.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.states.set((index * 2) + 1, state);
    }
}
