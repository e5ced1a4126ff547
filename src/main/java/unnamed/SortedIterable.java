/*
 * Iterable that also exposes the Comparator defining its element order.
 */
package unnamed;

import java.util.Comparator;

public interface SortedIterable extends Iterable {
    Comparator comparator();
}
