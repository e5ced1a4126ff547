/*
 * Comparator that orders Comparable values by their own compareTo, shared through INSTANCE. Both
 * arguments are null-checked through getClass, so a null argument throws NullPointerException.
 * toSafe returns SafeComparator.INSTANCE.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends ComparatorBase implements Serializable {
    public static final NaturalOrdering INSTANCE;

    static {
        NaturalOrdering naturalOrdering = new NaturalOrdering();
        INSTANCE = naturalOrdering;
    }

    public NaturalOrdering() {
        super();
    }

    @Override
    public final ComparatorBase toSafe() {
        return SafeComparator.INSTANCE;
    }

    @Override
    public final int compare(Object receiver, Object other) {
        Comparable left = (Comparable) receiver;
        Comparable right = (Comparable) other;
        left.getClass();
        right.getClass();
        return left.compareTo(right);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
