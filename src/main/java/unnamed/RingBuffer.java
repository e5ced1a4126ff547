/*
 * Keeps values in timestamp order in two parallel circular arrays that start at 10 slots and
 * double when full. add appends at the tail and empties the whole buffer when a timestamp does not
 * exceed the newest stored one. The poll methods take entries from the head. The public
 * synchronized methods lock the instance; grow, pollUntil and removeHead are not synchronized
 * themselves and are called from those methods while the lock is held.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import java.util.Arrays;

public final class RingBuffer<V> {
    /**
     * head is the array slot of the oldest entry, and size is the number of live entries counted
     * from head.
     */
    public int head;
    public int size;
    public long[] timestamps = new long[10];
    public V[] values = (V[]) new Object[10];

    public final synchronized void add(long timestampUs, V value) {
        int count = this.size;
        if (count > 0) {
            int lastIndex = (this.head + count) - 1;
            V[] currentValues = this.values;
            // A timestamp that does not increase drops every stored entry. If the newest entry is
            // at 500 and 500 is added, the buffer then holds only the new entry.
            if (timestampUs <= this.timestamps[lastIndex % currentValues.length]) {
                clear();
            }
        }
        grow();
        int currentHead = this.head;
        // The tail slot wraps around the array: with head 9, size 2 and length 10, the new entry
        // goes to slot 1.
        int size = (currentHead + this.size) % this.values.length;
        this.timestamps[size] = timestampUs;
        this.values[size] = value;
        this.size++;
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only values are nulled, to drop references; timestamps stay behind but are never read
        // beyond size.
        Arrays.fill(this.values, (Object) null);
    }

    public final void grow() {
        int length = this.values.length;
        int count = this.size;
        if (count < length) {
            return;
        }
        // The arrays are unrolled into double size. With length 10 and head 3, old slots 3..9 move
        // to 0..6 and old slots 0..2 move to 7..9, then head becomes 0.
        int newLength = length * 2;
        long[] newTimestamps = new long[newLength];
        Object[] newValues = new Object[newLength];
        int currentHead = this.head;
        int tailLength = length - currentHead;
        long[] oldTimestamps = this.timestamps;
        System.arraycopy(oldTimestamps, currentHead, newTimestamps, 0, tailLength);
        System.arraycopy(this.values, this.head, newValues, 0, tailLength);
        int wrapped = this.head;
        if (wrapped > 0) {
            System.arraycopy(oldTimestamps, 0, newTimestamps, tailLength, wrapped);
            System.arraycopy(this.values, 0, newValues, tailLength, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = (V[]) newValues;
        this.head = 0;
    }

    /**
     * Removes head entries up to the threshold and returns the last one removed, or null. When
     * allowEqual is true, it stops at the first timestamp after the threshold. When it is false,
     * it also takes one later entry if that entry is closer: with threshold 100 and entries at 90
     * and 105, the distances are 10 and then 5, so both go and 105 is returned.
     */
    public final V pollUntil(long timestampThresholdUs, boolean allowEqual) {
        Object removed = null;
        long previousDiff = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = timestampThresholdUs - this.timestamps[this.head];
            if (diff < 0 && (allowEqual || (-diff) >= previousDiff)) {
                break;
            }
            removed = removeHead();
            previousDiff = diff;
        }
        return (V) removed;
    }

    public final V removeHead() {
        // checkState throws on an empty buffer, so callers must check size first, as poll does.
        Assertions.checkState(this.size > 0);
        V[] currentValues = this.values;
        int index = this.head;
        V value = currentValues[index];
        // The slot is cleared so the buffer no longer holds a reference to the removed value.
        currentValues[index] = null;
        this.head = (index + 1) % currentValues.length;
        this.size--;
        return value;
    }

    public final synchronized int getSize() {
        return this.size;
    }

    public final synchronized V poll() {
        return this.size == 0 ? null : removeHead();
    }

    public final synchronized V pollAtOrBefore(long timestampUs) {
        return pollUntil(timestampUs, true);
    }
}
