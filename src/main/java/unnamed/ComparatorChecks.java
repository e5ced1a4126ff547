package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorChecks {
    private ComparatorChecks() {
    }

    /**
     * True when elements is sorted by a comparator equal to comparator. A sorted set without a
     * comparator is in natural order.
     */
    public static boolean hasComparator(Comparator comparator, Iterable elements) {
        Comparator other;
        if (elements instanceof SortedSet) {
            other = ((SortedSet) elements).comparator();
            if (other == null) {
                other = Comparator.naturalOrder();
            }
        } else if (elements instanceof SortedIterable) {
            other = ((SortedIterable) elements).comparator();
        } else {
            return false;
        }
        return comparator.equals(other);
    }
}
