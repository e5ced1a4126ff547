/*
 * Comparator over ShowableItem objects. Any other element type fails with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

// Orders items by descending sort key.
public final class ShowableItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first reverses the natural order, so an item with key 5 sorts
        // ahead of one with key 2.
        return ComparisonUtils.compareValues(((ShowableItem) second).sortKey, ((ShowableItem) first).sortKey);
    }
}
