/*
 * Shifts a wrapped TimelineIndex in time by offset: times passed in are reduced by offset before
 * the lookup, times returned are raised by it, and size passes straight through.
 */
package unnamed;

import java.util.List;

public abstract class OffsetLayoutDelegate
extends ResettableState
implements TimelineIndex {
    public TimelineIndex delegate;
    public long offset;

    @Override
    public final int indexAfter(long time) {
        TimelineIndex timelineIndex = this.delegate;
        // getClass throws a NullPointerException here when no delegate is set, as after reset.
        timelineIndex.getClass();
        return timelineIndex.indexAfter(time - this.offset);
    }

    @Override
    public final List<TextCue> itemsAt(long time) {
        TimelineIndex timelineIndex = this.delegate;
        timelineIndex.getClass();
        return timelineIndex.itemsAt(time - this.offset);
    }

    @Override
    public final long timeAt(int index) {
        TimelineIndex timelineIndex = this.delegate;
        timelineIndex.getClass();
        // Example: with offset 1000, indexAfter(1500) queries the delegate at 500, and a delegate
        // time of 500 comes back from timeAt as 1500.
        return timelineIndex.timeAt(index) + this.offset;
    }

    @Override
    public final int size() {
        TimelineIndex timelineIndex = this.delegate;
        timelineIndex.getClass();
        return timelineIndex.size();
    }

    @Override
    public final void reset() {
        super.reset();
        // The delegate is dropped after the superclass reset; lookups fail until a new delegate is
        // assigned.
        this.delegate = null;
    }
}
