/*
 * Takes a number as an index, reads that list element and returns null, so a call only checks that
 * the index is valid.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexChecker implements Function1 {
    public final List items;

    public ListIndexChecker(final List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int intValue = ((Number) o).intValue();
        // Per the List contract, an index outside 0 to size-1 throws IndexOutOfBoundsException.
        // Otherwise the element is discarded.
        this.items.get(intValue);
        return null;
    }
}
