/*
 * Immutable span record of index, count, offset and size, with end precomputed as offset plus
 * size: offset 4, size 3 gives end 7.
 */
package unnamed;

public final class SpanMetrics {
    public final int index;
    public final int count;
    public final int offset;
    public final int size;
    public final int end;

    public SpanMetrics(int index, int offset, int size, int count) {
        this.index = index;
        this.count = count;
        this.offset = offset;
        this.size = size;
        this.end = offset + size;
    }
}
