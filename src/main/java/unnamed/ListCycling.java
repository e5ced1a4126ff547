/*
 * Picks a list element by wrapping the index around the list size, so any non-negative index
 * cycles through the items.
 */
package unnamed;

import java.util.List;

public final class ListCycling {
    public static final Object getRepeatedItem(final int i, final List list) {
        if (!list.isEmpty()) {
            final int numItems = list.size();
            int j = (numItems < 1) ? 1 : numItems;
            // For a list of 3 and i = 7, 7 % 3 = 1 picks the second item.
            return list.get(i % j);
        }
        CoroutineErrors.fail("Cannot get repeated item from empty collection.");
        return null;
    }
}
