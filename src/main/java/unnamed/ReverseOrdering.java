/*
 * Reverse-order Guava Ordering kept as one shared instance; every comparison is handed to
 * SafeComparator.INSTANCE.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

/**
 * The natural order turned round; its reverse is the natural order again.
 */
public final class ReverseOrdering extends Ordering implements Serializable {
    public static final ReverseOrdering INSTANCE = new ReverseOrdering();

    @Override
    public final Ordering reverse() {
        return NaturalOrdering2.INSTANCE;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        // compare(2, 5) becomes 5.compareTo(2), which is positive, so 5 sorts before 2.
        return SafeComparator.INSTANCE.compare(object0, object1);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
