/*
 * Holds one Guava integer Range, taken by reference from a mutable Builder. Equality depends only
 * on that range, and the static DEFAULT instance covers the closed range 1 to 5.
 */
package unnamed;

import com.google.common.collect.Range;

import java.util.Objects;

public final class IntRangeConfig {
    public final Range<Integer> values;

    public IntRangeConfig(Builder builder) {
        this.values = builder.values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntRangeConfig)) {
            return false;
        }
        IntRangeConfig config = (IntRangeConfig) obj;
        return this.values.equals(config.values);
    }

    @Override
    public final int hashCode() {
        // Only the range varies here and the other arguments are constants, so configs that are
        // equal under equals always hash alike.
        return Objects.hash(this.values, null, null, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE);
    }

    public static final class Builder {
        public Range<Integer> values;
    }

    static {
        Builder builder = new Builder();
        builder.values = Range.closed(1, 5);
        DEFAULT = new IntRangeConfig(builder);
    }
    public static final IntRangeConfig DEFAULT;
}
