/*
 * Merges consecutive insert, remove or change notifications into single ranges before forwarding
 * them to the wrapped ListUpdateCallback. Each onInserted, onRemoved or onChanged call either
 * extends the pending range held in the lastEvent fields or flushes it through dispatchLastEvent
 * and starts a new one. Moves are never merged; they flush first and then pass straight through.
 * Only dispatchLastEvent forwards a pending range, so callers must call it after the last update
 * or the final range never reaches the wrapped callback.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

public final class BatchingListUpdateCallback implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    // 0 = none, 1 = insert, 2 = remove, 3 = change
    public int lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;
    public Object lastEventPayload = null;

    public BatchingListUpdateCallback(ListUpdateCallback callback) {
        this.wrapped = callback;
    }

    @Override
    public final void onInserted(int position, int count) {
        // An insert merges when it starts inside or just after the pending range. For example,
        // pending (5,3) followed by an insert at 8 with count 2 becomes (5,5).
        if (this.lastEventType == 1 && position >= this.lastEventPosition && position <= this.lastEventPosition + this.lastEventCount) {
            this.lastEventCount += count;
            this.lastEventPosition = Math.min(position, this.lastEventPosition);
            return;
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 1;
    }

    @Override
    public final void onRemoved(int position, int count) {
        // A remove merges when the pending start lies within the new removal's span. For example,
        // pending (5,2) followed by a remove at 4 with count 1 becomes (4,3), because 5 lies in
        // [4,5].
        if (this.lastEventType == 2 && this.lastEventPosition >= position && this.lastEventPosition <= position + count) {
            this.lastEventCount += count;
            this.lastEventPosition = position;
            return;
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventType = 2;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        if (this.lastEventType == 3) {
            int previousStart = this.lastEventPosition;
            int previousEnd = this.lastEventCount + previousStart;
            // Changes merge only when the ranges overlap or touch and the payload is the same
            // object, compared with == rather than equals. For example, pending (2,3) covers 2..5;
            // a change (4,4) yields start 2, end max(5,8)=8, count 6.
            if (position <= previousEnd && position + count >= previousStart && this.lastEventPayload == payload) {
                this.lastEventPosition = Math.min(position, previousStart);
                this.lastEventCount = Math.max(previousEnd, position + count) - this.lastEventPosition;
                return;
            }
        }
        dispatchLastEvent();
        this.lastEventPosition = position;
        this.lastEventCount = count;
        this.lastEventPayload = payload;
        this.lastEventType = 3;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Flushing before the move keeps the wrapped callback's event order the same as the order
        // of the incoming calls.
        dispatchLastEvent();
        this.wrapped.onMoved(fromPosition, toPosition);
    }

    public final void dispatchLastEvent() {
        int type = this.lastEventType;
        if (type == 0) {
            return;
        }
        ListUpdateCallback callback = this.wrapped;
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    callback.onChanged(this.lastEventPosition, this.lastEventCount, this.lastEventPayload);
                }
            } else {
                callback.onRemoved(this.lastEventPosition, this.lastEventCount);
            }
        } else {
            callback.onInserted(this.lastEventPosition, this.lastEventCount);
        }
        // Position and count are left as they are, but type 0 makes them ignored until the next
        // event overwrites them.
        this.lastEventPayload = null;
        this.lastEventType = 0;
    }
}
