/*
 * Orders two objects by the Comparable keys the selector returns for each. The keys must be
 * mutually comparable, and the first one must not be null.
 */
package unnamed;

import java.util.Comparator;

public final class SelectorComparator<T> implements Comparator {
    public final KeySelector selector;

    public SelectorComparator(KeySelector selector) {
        this.selector = selector;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        KeySelector selector = this.selector;
        return ((Comparable) selector.invoke(t)).compareTo((Comparable) selector.invoke(t2));
    }
}
