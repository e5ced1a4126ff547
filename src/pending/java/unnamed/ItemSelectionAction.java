/*
 * Captures an owner and one item. Invoking it reports that item through the owner's
 * onItemSelected, which is read at call time, not at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSelectionAction implements Function0 {
    public final SelectionOwner owner;
    public final SelectableItem item;

    public ItemSelectionAction(SelectionOwner owner, SelectableItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        SelectableItem item = this.item;
        this.owner.onItemSelected.invoke(item);
        return Unit.INSTANCE;
    }
}
