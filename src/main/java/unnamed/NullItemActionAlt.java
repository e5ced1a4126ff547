/*
 * Narrows its argument to an int, reads that list element, discards it and returns null; an index
 * outside the list throws.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullItemActionAlt implements Function1 {
    public final List items;

    public NullItemActionAlt(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
