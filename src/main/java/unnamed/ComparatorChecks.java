package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

public final class ComparatorChecks {
    /**
     * True only when the collection is a SortedSet or SortedIterable whose comparator equals the
     * given one. For a SortedSet, a null comparator counts as natural order.
     */
    public static boolean hasComparator(Comparator comparator, Collection collection) {
        // Null for either argument throws NullPointerException.
        comparator.getClass();
        collection.getClass();
        if (collection instanceof SortedSet) {
            Comparator comparator2 = ((SortedSet) collection).comparator();
            if (comparator2 == null) {
                comparator2 = Comparator.naturalOrder();
            }
            // Uses equals, so two comparators that order alike but are not equal still give false.
            return comparator.equals(comparator2);
        }
        if (!(collection instanceof SortedIterable)) {
            return false;
        }
        SortedIterable sortedCollection = (SortedIterable) collection;
        return comparator.equals(sortedCollection.comparator());
    }
}
