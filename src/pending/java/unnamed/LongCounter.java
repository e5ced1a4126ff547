/*
 * Counts positions from 0 up to an inclusive limit, one step per call to next().
 */
package unnamed;

public abstract class LongCounter implements CounterSource {
    public final long limit;
    public long position;

    public LongCounter(long limit) {
        this.limit = limit;
        // Starting at -1 makes the first next() land on 0. With limit 2, next() returns true three
        // times and false on the fourth call.
        this.position = -1L;
    }

    @Override // unnamed.CounterSource
    public final boolean next() {
        long next = this.position + 1;
        this.position = next;
        return next <= this.limit;
    }
}
