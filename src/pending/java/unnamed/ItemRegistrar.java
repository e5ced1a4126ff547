/*
 * Function1 that appends the item to the snapshot list on each call and returns a
 * ListItemDisposable built from the same owner, item and list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class ItemRegistrar implements Function1 {
    public final SnapshotStateList list;
    public final NavEntryArgs item;
    public final DialogPageFactory owner;

    public ItemRegistrar(DialogPageFactory owner, NavEntryArgs item, SnapshotStateList list) {
        this.list = list;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Scope2 scope = (Scope2) obj;
        this.list.add(this.item);
        return new ListItemDisposable(this.owner, this.item, this.list);
    }
}
