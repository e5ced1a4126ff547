package unnamed;

import java.util.Comparator;

/**
 * A comparator that can give the comparator of the opposite order.
 */
public abstract class BaseOrdering implements Comparator {
    public abstract BaseOrdering reverse();
}
