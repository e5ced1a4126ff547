/*
 * Models an interval of Comparable values held between two RangeBound objects, from
 * RangeBound.BelowAll to RangeBound.AboveAll at the widest. The constructor rejects reversed or
 * impossible bounds, of builds the usual form with an inclusive lower end and an exclusive upper
 * end, and contains tests membership by asking each bound whether it lies below the value.
 * RangeComparator orders ranges by lower bound and then by upper bound, and equals, hashCode and
 * toString all use the same two bounds.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;

import java.io.Serializable;
import java.util.Objects;

public final class ComparableRange<C extends Comparable> implements Predicate2, Serializable {
    /**
     * Shared widest range, from BelowAll up to AboveAll, whose two ends pass the constructor's
     * checks.
     */
    public static final ComparableRange<Comparable> ALL = new ComparableRange<>(RangeBound.BelowAll.INSTANCE, RangeBound.AboveAll.INSTANCE);
    public final RangeBound<C> lowerBound;
    public final RangeBound<C> upperBound;

    /**
     * Compares lower bounds first and looks at upper bounds only on a tie; any argument that is
     * not a ComparableRange throws ClassCastException at the casts.
     */
    public static final class RangeComparator extends ComparatorBase implements Serializable {
        public static final RangeComparator INSTANCE = new RangeComparator();

        @Override
        public final int compare(Object first, Object second) {
            ComparableRange firstRange = (ComparableRange) first;
            ComparableRange secondRange = (ComparableRange) second;
            return ComparisonChain.start().compare(firstRange.lowerBound, secondRange.lowerBound).compare(
                    firstRange.upperBound,
                    secondRange.upperBound
            ).result();
        }
    }

    public ComparableRange(RangeBound<C> rangeBound, RangeBound<C> rangeBound2) {
        // getClass throws NullPointerException on a null bound before any field is set.
        rangeBound.getClass();
        this.lowerBound = rangeBound;
        rangeBound2.getClass();
        this.upperBound = rangeBound2;
        // Accepts only a lower bound that does not exceed the upper one, a lower bound other than
        // AboveAll and an upper bound other than BelowAll; every other combination drops to the
        // error path.
        if (rangeBound.compareTo(rangeBound2) <= 0 &&
                rangeBound != RangeBound.AboveAll.INSTANCE && rangeBound2 != RangeBound.BelowAll.INSTANCE
        ) {
            return;
        }
        StringBuilder sb = new StringBuilder(16);
        rangeBound.appendLowerBound(sb);
        sb.append("..");
        rangeBound2.appendUpperBound(sb);
        // The message repeats the toString form, "Invalid range: " followed by lower..upper.
        DeepLinkErrorLogger.raise("Invalid range: ".concat(sb.toString()));
        // If raise returns normally, throw null raises a NullPointerException, so a range with bad
        // bounds is never built.
        throw null;
    }

    public static <C extends Comparable<?>> ComparableRange<C> of(C lower, C upper) {
        // requireNonNull rejects null ends, and wrapping lower as InclusiveBound and upper as
        // ExclusiveBound gives a range that keeps lower and leaves out upper.
        return new ComparableRange<>(new RangeBound.InclusiveBound<>(Objects.requireNonNull(lower)), new RangeBound.ExclusiveBound<>(Objects.requireNonNull(upper)));
    }

    @Override
    @Deprecated
    public final boolean apply(Object input) {
        return contains((C) (Comparable) input);
    }

    public final boolean contains(C value) {
        value.getClass();
        // A value is inside when the lower bound lies below it and the upper bound does not; a
        // null value throws at getClass.
        return this.lowerBound.isBelowValue(value) && !this.upperBound.isBelowValue(value);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ComparableRange) {
            ComparableRange comparableRange = (ComparableRange) object;
            if (this.lowerBound.equals(comparableRange.lowerBound) && this.upperBound.equals(comparableRange.upperBound)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, using 31 as the multiplier, so equal
        // ranges get equal hashes.
        return (this.lowerBound.hashCode() * 31) + this.upperBound.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        this.lowerBound.appendLowerBound(sb);
        sb.append("..");
        this.upperBound.appendUpperBound(sb);
        return sb.toString();
    }
}
