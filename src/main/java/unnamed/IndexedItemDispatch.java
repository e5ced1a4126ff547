/*
 * Zero-argument callback that, when enabled, passes the item at indexState's current offset in
 * items to onItemSelected and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedItemDispatch implements Function0 {
    public final boolean enabled;
    public final Function1 onItemSelected;
    public final List items;
    public final IntValueState indexState;

    public IndexedItemDispatch(final boolean enabled, final Function1 onItemSelected, final List items, final IntValueState indexState) {
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.items = items;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            // The offset is read on each call rather than at construction, so the latest value is
            // used; an offset outside the list makes List.get throw.
            this.onItemSelected.invoke(this.items.get(this.indexState.getOffset()));
        }
        return Unit.INSTANCE;
    }
}
