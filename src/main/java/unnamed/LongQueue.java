/*
 * Ring buffer of longs whose indices wrap with a bit mask; pop takes from head.
 */
package unnamed;

public final class LongQueue
{
    public int head;
    public int mask;
    public int size;
    public int tail;
    public long[] values;

    public final long pop() {
        final int size = this.size;
        long n = 0L;
        if (size != 0) {
            n = this.values[this.head];
            // Wraps by masking, e.g. with mask 7 a head of 7 becomes 0.
            this.head = (this.mask & this.head + 1);
            this.size = size - 1;
        }
        else {
            Assertions.throwEmpty();
        }
        return n;
    }
}
