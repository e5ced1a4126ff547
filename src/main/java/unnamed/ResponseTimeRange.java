/*
 * Immutable pair of long bounds with value equality, a hash built from both bounds, and a readable
 * string form.
 */
package unnamed;

public final class ResponseTimeRange {
    public final long lower;
    public final long upper;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(that instanceof ResponseTimeRange)) {
            return false;
        }
        ResponseTimeRange responseTimeRange = (ResponseTimeRange) that;
        if (this.lower != responseTimeRange.lower) {
            return false;
        }
        return this.upper == responseTimeRange.upper;
    }

    @Override
    public final int hashCode() {
        long lower = this.lower;
        long upper = this.upper;
        // Each long is folded to an int by XORing its high and low 32 bits, then combined as
        // lower*31+upper; e.g. lower=1, upper=2 gives 1*31+2 = 33.
        return (((int) (lower ^ (lower >>> 32))) * 31) + ((int) (upper ^ (upper >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = LongStringBuilders.create(this.lower, "ResponseTime(lower=", ", upper=");
        return LongFormatter.appendAndClose(this.upper, ")", sb);
    }

    /**
     * No ordering check is made, so lower may be greater than upper.
     */
    public ResponseTimeRange(long lower, long upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
