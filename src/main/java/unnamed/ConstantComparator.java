/*
 * Ranks every pair of SortableItem arguments as equal: both are cast and null-checked, then a
 * constant is compared with itself, giving 0.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        ((SortableItem) second).getClass();
        Integer order = 2;
        ((SortableItem) first).getClass();
        return order.compareTo(order);
    }
}
