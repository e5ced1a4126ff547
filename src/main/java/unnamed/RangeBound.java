/*
 * Models one end of a range over Comparable values as an ordered, serializable bound. BelowAll and
 * AboveAll sort beneath and above every other bound, while InclusiveBound sits just below its
 * endpoint and ExclusiveBound just above it. compareTo orders concrete bounds by endpoint and
 * breaks ties by kind, and equals is defined through compareTo. isBelowValue tests which side of
 * the bound a value falls on, and appendLowerBound/appendUpperBound write interval notation, with
 * each infinite bound throwing AssertionError on the side it cannot take.
 */
package unnamed;

import java.io.Serializable;

public abstract class RangeBound<C extends Comparable> implements Comparable<RangeBound<C>>, Serializable {
    /**
     * The value this bound sits at; AboveAll and BelowAll still carry one, but none of their own
     * overrides reads it.
     */
    public final C endpoint;

    /**
     * Bound above everything: compareTo returns 1 against any bound but itself, so it sorts last
     * and equals only itself, and its hash is identity-based to agree with that.
     */
    public static final class AboveAll extends RangeBound {

        public static final AboveAll INSTANCE = new AboveAll("");

        public AboveAll(Comparable comparable) {
            super(comparable);
        }

        @Override
        public final String toString() {
            return "+∞";
        }

        @Override
        public final void appendLowerBound(StringBuilder sb) {
            // A bound above all values cannot start a range, so being asked to write one as a
            // lower end is treated as an internal error.
            throw new AssertionError();
        }

        @Override
        public final void appendUpperBound(StringBuilder sb) {
            sb.append("+∞)");
        }

        @Override
        public final boolean isBelowValue(Comparable comparable) {
            return false;
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final int compareTo(RangeBound rangeBound) {
            return rangeBound == this ? 0 : 1;
        }
    }

    /**
     * Bound below everything: compareTo returns -1 against any bound but itself, so it sorts first
     * and equals only itself, with an identity-based hash to match.
     */
    public static final class BelowAll extends RangeBound {

        public static final BelowAll INSTANCE = new BelowAll("");

        public BelowAll(Comparable comparable) {
            super(comparable);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this);
        }

        @Override
        public final String toString() {
            return "-∞";
        }

        @Override
        public final void appendLowerBound(StringBuilder sb) {
            sb.append("(-∞");
        }

        @Override
        public final void appendUpperBound(StringBuilder sb) {
            // A bound below all values cannot close a range, so writing it as an upper end is
            // treated as an internal error.
            throw new AssertionError();
        }

        @Override
        public final boolean isBelowValue(Comparable comparable) {
            return true;
        }

        @Override
        public final int compareTo(RangeBound rangeBound) {
            return rangeBound == this ? 0 : -1;
        }
    }

    /**
     * Bound lying just above its endpoint: isBelowValue holds only for strictly greater values, it
     * writes '(' as a lower end and ']' as an upper end, and it sorts after an InclusiveBound on
     * the same endpoint.
     */
    public static final class ExclusiveBound<C extends Comparable> extends RangeBound<C> {
        public ExclusiveBound(C c) {
            super(c);
        }

        @Override
        public final int hashCode() {
            // Bitwise complement keeps this hash apart from an InclusiveBound on the same
            // endpoint, as equals does: an endpoint hash of 5 gives -6 here and 5 there.
            return ~this.endpoint.hashCode();
        }

        @Override
        public final String toString() {
            return "/" + this.endpoint + "\\";
        }

        @Override
        public final void appendLowerBound(StringBuilder sb) {
            sb.append('(').append(this.endpoint);
        }

        @Override
        public final void appendUpperBound(StringBuilder sb) {
            sb.append(this.endpoint).append(']');
        }

        @Override
        public final boolean isBelowValue(C c) {
            ComparableRange<Comparable> ordering = ComparableRange.ALL;
            // Example: endpoint 5 gives false for 5 and true for 6.
            return this.endpoint.compareTo(c) < 0;
        }
    }

    /**
     * Bound lying just below its endpoint: isBelowValue already holds for the endpoint itself, it
     * writes '[' as a lower end and ')' as an upper end, and it sorts before an ExclusiveBound on
     * the same endpoint.
     */
    public static final class InclusiveBound<C extends Comparable> extends RangeBound<C> {
        public InclusiveBound(C c) {
            super(c);
        }

        @Override
        public final int hashCode() {
            return this.endpoint.hashCode();
        }

        @Override
        public final String toString() {
            return "\\" + this.endpoint + "/";
        }

        @Override
        public final void appendLowerBound(StringBuilder sb) {
            sb.append('[').append(this.endpoint);
        }

        @Override
        public final void appendUpperBound(StringBuilder sb) {
            sb.append(this.endpoint).append(')');
        }

        @Override
        public final boolean isBelowValue(C c) {
            ComparableRange<Comparable> ordering = ComparableRange.ALL;
            // Example: endpoint 5 gives true for 5 and 6 and false for 4.
            return this.endpoint.compareTo(c) <= 0;
        }
    }

    public RangeBound(C c) {
        this.endpoint = c;
    }

    public abstract void appendLowerBound(StringBuilder sb);

    public abstract void appendUpperBound(StringBuilder sb);

    @Override
    public abstract int hashCode();

    /**
     * True when c lies above this bound; the infinite bounds answer false (AboveAll) and true
     * (BelowAll) for any value.
     */
    public abstract boolean isBelowValue(C c);

    @Override
    public final boolean equals(Object object) {
        // Equality follows compareTo, so it always agrees with the ordering; endpoints of
        // incompatible types make compareTo throw ClassCastException, which is caught and read as
        // unequal.
        if (object instanceof RangeBound) {
            try {
                if (compareTo((RangeBound) object) != 0) {
                    return false;
                }
                return true;
            } catch (ClassCastException unused) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int compareTo(RangeBound<C> rangeBound) {
        // The infinite bounds are recognised only as the shared INSTANCE objects, by identity; any
        // other bound falls through to the endpoint comparison.
        if (rangeBound == BelowAll.INSTANCE) {
            return 1;
        }
        if (rangeBound == AboveAll.INSTANCE) {
            return -1;
        }
        C otherEndpoint = rangeBound.endpoint;
        ComparableRange<Comparable> ordering = ComparableRange.ALL;
        // Endpoints compare by their natural order; a null endpoint on this side would throw
        // NullPointerException.
        int iCompare = this.endpoint.compareTo(otherEndpoint);
        if (iCompare != 0) {
            return iCompare;
        }
        // On equal endpoints Boolean.compare(false, true) is -1, so InclusiveBound(5) sorts before
        // ExclusiveBound(5), while two bounds of the same kind compare as 0.
        return Boolean.compare(this instanceof ExclusiveBound, rangeBound instanceof ExclusiveBound);
    }
}
