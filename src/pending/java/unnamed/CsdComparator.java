/*
 * Orders ActivityEntry objects by their sortKey() values through ComparisonUtils.compareValues;
 * any other element type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class CsdComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((ActivityEntry) obj).sortKey(), ((ActivityEntry) obj2).sortKey());
    }
}
