/*
 * Lets a MultiplayerEventKeyProvider, which takes an index and an item, be called with the index
 * alone; the item is taken from the captured list at that position.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemActionAlt implements Function1 {
    public final MultiplayerEventKeyProvider action;
    public final List items;

    public IndexedItemActionAlt(MultiplayerEventKeyProvider action, List items) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Integer valueOf = Integer.valueOf(intValue);
        // An out-of-range index throws from get, and in that case the action is never called.
        Object obj2 = this.items.get(intValue);
        return this.action.invoke(valueOf, obj2);
    }
}
