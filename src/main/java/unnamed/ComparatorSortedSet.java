/*
 * A TreeSet whose order and duplicate detection come only from the comparator given to the
 * constructor.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorSortedSet<E> extends TreeSet<E> {
    public ComparatorSortedSet(Comparator comparator) {
        super(comparator);
    }
}
