/*
 * Shared comparator that orders Comparables largest first by calling the second argument's
 * compareTo with the first; toSafe returns NaturalOrdering.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

/**
 * The natural order turned round: the larger of two Comparables comes first.
 */
public final class SafeComparator extends ComparatorBase implements Serializable {
    public static final SafeComparator INSTANCE = new SafeComparator();

    @Override
    public final ComparatorBase toSafe() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object receiver, Object other) {
        // A null first argument throws NullPointerException here, even when both arguments are
        // null.
        receiver.getClass();
        if (receiver == other) {
            return 0;
        }
        return ((Comparable) other).compareTo(receiver);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
