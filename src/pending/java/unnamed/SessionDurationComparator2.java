/*
 * Orders SessionDuration objects by ascending duration, comparing boxed Integers so that large
 * differences cannot overflow.
 */
package unnamed;

import com.jalrilia.SessionDuration;

import java.util.Comparator;

public final class SessionDurationComparator2<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) Integer.valueOf(((SessionDuration) obj).duration)).compareTo(Integer.valueOf(((SessionDuration) obj2).duration));
    }
}
