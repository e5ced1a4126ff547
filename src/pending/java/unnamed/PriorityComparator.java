/*
 * Orders BannerStatus values by ascending priority, so priority 1 sorts before 5; Integer
 * comparison avoids subtraction overflow.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) Integer.valueOf(((BannerStatus) obj).priority)).compareTo(Integer.valueOf(((BannerStatus) obj2).priority));
    }
}
