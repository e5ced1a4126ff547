/*
 * Lets a two-argument MultiplayerEventHasher be called with an index alone. The number is narrowed
 * to an int and boxed, then passed with the list element at that position.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemAction implements Function1 {
    public final MultiplayerEventHasher action;
    public final List items;

    public IndexedItemAction(MultiplayerEventHasher multiplayerEventHasher, List list) {
        this.action = multiplayerEventHasher;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Integer valueOf = Integer.valueOf(intValue);
        // An index outside the list throws IndexOutOfBoundsException before the action is called.
        Object obj2 = this.items.get(intValue);
        return this.action.invoke(valueOf, obj2);
    }
}
