package unnamed;

import java.io.Serializable;

/**
 * The natural order turned round; its reverse is the natural order again.
 */
public final class ReverseOrdering extends BaseOrdering implements Serializable {
    public static final ReverseOrdering INSTANCE = new ReverseOrdering();

    @Override
    public final BaseOrdering reverse() {
        return NaturalOrdering2.INSTANCE;
    }

    @Override
    public final int compare(Object object0, Object object1) {
        object0.getClass();
        if (object0 == object1) {
            return 0;
        }
        return ((Comparable) object1).compareTo(object0);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
