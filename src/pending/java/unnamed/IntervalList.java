/*
 * Growable list of consecutive intervals over a flat index space. Each added interval starts where
 * the previous one ended, and size is the total item count. get maps a flat index to its interval,
 * checking the most recent hit before a binary search over the intervals.
 */
package unnamed;

public final class IntervalList<T> {
    public int size;
    public Interval<? extends T> lastInterval;
    /**
     * Backing storage starts with room for 16 intervals.
     */
    public final ChildList<Interval<T>> intervals = new ChildList<>(new Interval[16]);

    public final void addInterval(int count, androidx.compose.foundation.lazy.layout.b.a value) {
        // Negative counts are rejected. A count of zero is ignored, so no empty interval is ever
        // stored.
        if (count < 0) {
            Preconditions7.illegalArgument("size should be >=0");
        }
        if (count == 0) {
            return;
        }
        // The interval starts at the running total. Example: adding counts 3 then 5 gives starts 0
        // and 3 and a size of 8.
        Interval interval = new Interval<>(this.size, count, value);
        this.size += count;
        this.intervals.add(interval);
    }

    public final Interval<T> get(int index) {
        if (index < 0 || index >= this.size) {
            Preconditions7.indexOutOfBounds(NodeFactory.startMessage(index, "Index ", ", size ").append(this.size).toString());
        }
        // The last looked-up interval is checked first before searching.
        Interval<? extends T> last = this.lastInterval;
        if (last != null) {
            int start = last.startIndex;
            // Sequential lookups in the same interval return without searching, which matters for
            // scans over adjacent indexes.
            if (index < last.size + start && start <= index) {
                return (Interval<T>) last;
            }
        }
        ChildList list = this.intervals;
        // The found interval is cached for the next call. An index outside 0 until size has
        // already been reported.
        int position = IntervalSearch.binarySearch(index, list);
        Interval<T> found = (Interval<T>) list.content[position];
        this.lastInterval = found;
        return found;
    }
}
