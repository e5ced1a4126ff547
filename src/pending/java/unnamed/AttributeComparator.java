/*
 * Orders ProjectionInput objects by their key fields through ComparisonUtils.compareValues. Other
 * argument types fail the cast.
 */
package unnamed;

import java.util.Comparator;

public final class AttributeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((ProjectionInput) obj).key, ((ProjectionInput) obj2).key);
    }
}
