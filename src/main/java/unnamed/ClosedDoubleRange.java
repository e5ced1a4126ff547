/*
 * Closed interval of doubles that serves as a Kotlin floating-point range. The bounds are boxed
 * only when requested, while membership and ordering compare primitive doubles. All empty ranges
 * count as equal, and hashCode is kept in step with that.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedDoubleRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public ClosedDoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final boolean lessThanOrEquals(Comparable a, Comparable b) {
        // Both arguments must be Number instances; anything else fails the cast.
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override
    public final boolean contains(Comparable $this$contains) {
        double value = ((Number) $this$contains).doubleValue();
        return this.start <= value && value <= this.endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty; for example
        // 2.0..1.0 and NaN..1.0 are both empty.
        return !(this.start <= this.endInclusive);
    }

    public final boolean equals(Object other) {
        if (other instanceof ClosedDoubleRange) {
            // Any two empty ranges are equal whatever their bounds, so 3.0..1.0 equals 9.0..4.0.
            return (isEmpty() && ((ClosedDoubleRange) other).isEmpty()) || (this.start == ((ClosedDoubleRange) other).start && this.endInclusive == ((ClosedDoubleRange) other).endInclusive);
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range returns this one hash so that hashCode agrees with equals.
            return -1;
        }
        double d = this.start;
        long startBits = Double.doubleToLongBits(d);
        double d2 = this.endInclusive;
        long endBits = Double.doubleToLongBits(d2);
        // Folds each 64-bit pattern into an int by XORing its halves, then combines start and end
        // with the factor 31.
        int i = (int) (startBits ^ (startBits >>> 32));
        return (i * 31) + ((int) (endBits ^ (endBits >>> 32)));
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
