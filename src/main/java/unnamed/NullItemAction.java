/*
 * Reads the captured list at the given numeric index and returns null, so an out-of-range index
 * still throws from get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NullItemAction implements Function1 {
    public final List items;

    public NullItemAction(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
