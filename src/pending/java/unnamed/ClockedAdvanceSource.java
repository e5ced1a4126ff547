/*
 * Combines bounds, a fresh offset and an alignment result into one position. It remembers the last
 * offset so that a sentinel reading from offsetSource reuses it; lastOffset is 0 until the first
 * reading.
 */
package unnamed;

public final class ClockedAdvanceSource implements dnh {
    public final zp alignment;
    public final qsf offsetSource;
    public long lastOffset;

    public ClockedAdvanceSource(zp alignment, qsf offsetSource) {
        this.alignment = alignment;
        this.offsetSource = offsetSource;
        lastOffset = 0L;
    }

    @Override
    public final long a(sbb bounds, long windowSize, rxb direction, long contentSize) {
        long offset = offsetSource.a();
        // An unspecified offset falls back to the last recorded one
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            offset = lastOffset;
        }
        lastOffset = offset;
        long aligned = this.alignment.a(contentSize, 0L, direction);
        return qbb.d(qbb.d(bounds.e(), yx9.c(offset)), aligned);
    }
}
