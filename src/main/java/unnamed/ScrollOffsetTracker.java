/*
 * Accumulates two-dimensional scroll amounts packed into a long, with the first coordinate's float
 * bits in the high 32 bits and the second's in the low 32 bits. consumeScroll adds each delta to
 * the stored offset and measures the total against a threshold. Without an orientation it uses the
 * overall length; otherwise it uses the single coordinate that componentAlongAxis picks.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class ScrollOffsetTracker {

    public Orientation orientation;
    public long offset;

    /**
     * When bit 0 of i is set, the given orientation is dropped and null is used, so thresholds use
     * the full length; the offset starts at zero.
     */
    public ScrollOffsetTracker(Orientation orientation, int i) {
        this(0L, (i & 1) != 0 ? null : orientation);
    }

    /**
     * The stored offset is updated even when no threshold is reached and is not reset here. Once
     * reached, the result is the part of the total beyond the threshold: horizontal with total
     * (30, 5) and threshold 20 returns (10, 5); no orientation with total (3, 4) and threshold 5
     * returns (0, 0).
     */
    public final long consumeScroll(long offset, long velocity, float threshold) {
        long scroll = PackedOffset.minus(offset, velocity);
        long updatedOffsets = PackedOffset.plus(this.offset, scroll);
        this.offset = updatedOffsets;
        boolean thresholdReached = this.orientation == null
                ? PackedOffset.getMagnitude(updatedOffsets) >= threshold
                : Math.abs(componentAlongAxis(updatedOffsets)) >= threshold;
        if (thresholdReached) {
            long current = this.offset;
            Orientation orientation = this.orientation;
            if (orientation == null) {
                // Scales the total to a unit direction and then to the threshold's length, so only
                // the overshoot along that direction is left after the subtraction.
                long excess = PackedOffset.times(
                        PackedOffset.div(current, PackedOffset.getMagnitude(current)), threshold);
                return PackedOffset.minus(this.offset, excess);
            }
            // The sign keeps the overshoot on the side that was scrolled, so an along-axis total
            // of -30 with threshold 20 yields -10.
            float currentOffset = Math.signum(componentAlongAxis(this.offset));
            float newOffset = componentAlongAxis(current) - (currentOffset * threshold);
            long packedOffset = this.offset;
            Orientation orientation2 = this.orientation;
            Orientation orientation3 = Orientation.Horizontal;
            // The component across the axis is kept as it is
            float crossAxis = Float.intBitsToFloat((int) (orientation2 == orientation3 ? packedOffset & 4294967295L : packedOffset >> 32));
            if (this.orientation == orientation3) {
                return (long) Float.floatToRawIntBits(newOffset) << 32 | Float.floatToRawIntBits(crossAxis) & 4294967295L;
            }
            long crossBits = Float.floatToRawIntBits(crossAxis);
            return Float.floatToRawIntBits(newOffset) & 4294967295L | crossBits << 32;
        }
        // Unspecified offset
        return 9205357640488583168L;
    }

    /**
     * Horizontal reads the high 32 bits, and any other orientation, including null, reads the low
     * 32 bits, reinterpreted as a float.
     */
    public final float componentAlongAxis(long offset) {
        Orientation orientation = this.orientation;
        Orientation orientation1 = Orientation.Horizontal;
        int bits = (int) (orientation == orientation1 ? offset >> 32 : offset & 4294967295L);
        return Float.intBitsToFloat(bits);
    }

    public ScrollOffsetTracker(long j, Orientation orientation) {
        this.orientation = orientation;
        this.offset = j;
    }
}
