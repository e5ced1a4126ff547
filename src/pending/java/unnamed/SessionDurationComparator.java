/*
 * A comparator for elements that must be SessionDuration instances. It orders them by ascending
 * duration using Integer comparison, which avoids the overflow that subtraction would hit, for
 * example with MIN_VALUE against 1.
 */
package unnamed;

import com.jalrilia.SessionDuration;

import java.util.Comparator;

public final class SessionDurationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T firstSession, T secondSession) {
        // Any other element type fails here with a ClassCastException.
        SessionDuration first = (SessionDuration) firstSession;
        SessionDuration second = (SessionDuration) secondSession;
        return
            ((Comparable) Integer.valueOf(first.duration))
                .compareTo
                (Integer.valueOf(second.duration));
    }
}
