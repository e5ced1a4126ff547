/*
 * Orders SessionCount objects by count, ascending, and equal counts compare as 0. Objects of any
 * other type fail with ClassCastException.
 */
package unnamed;

import com.jalrilia.SessionCount;

import java.util.Comparator;

public final class SessionCountComparator<T> implements Comparator {
    @Override
    public final int compare(Object p1, Object p2) {
        return ((Comparable) Integer.valueOf(((SessionCount)p1).count)).compareTo(Integer.valueOf(((SessionCount)p2).count));
    }
}
