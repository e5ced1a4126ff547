package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public final class CollectionComparators {

    public static final int DEFAULT_VALUE = 0;

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * True only when the collection's own ordering equals comparator; a SortedSet without one
     * counts as natural order, other non-SortedIterable collections give false.
     */
    public static boolean hasSameComparator(Comparator<?> comparator, Collection<?> collection) {
        Comparator<?> actual;
        comparator.getClass();
        collection.getClass();
        if (collection instanceof SortedSet) {
            Comparator<?> setComparator = ((SortedSet) collection).comparator();
            actual = setComparator == null ? NaturalOrdering2.INSTANCE : setComparator;
        } else {
            if (!(collection instanceof SortedIterable)) {
                return false;
            }
            actual = ((SortedIterable) collection).comparator();
        }
        return comparator.equals(actual);
    }
}
