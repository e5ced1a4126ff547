/*
 * Orders SessionCount objects by ascending count, comparing the boxed ints, so equal counts
 * compare as 0.
 */
package unnamed;

import com.jalrilia.SessionCount;

import java.util.Comparator;

public final class SessionCountComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) Integer.valueOf(((SessionCount) obj).count)).compareTo((Object) Integer.valueOf(((SessionCount) obj2).count));
    }
}
