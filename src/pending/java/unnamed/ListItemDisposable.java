/*
 * Disposal step that pushes the captured nav entry onto the owner's back stack as active, and then
 * removes that same entry from the snapshot list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ListItemDisposable implements Disposable2 {
    public final DialogPageFactory owner;
    public final NavEntryArgs listener;
    public final SnapshotStateList items;

    public ListItemDisposable(DialogPageFactory owner, NavEntryArgs navEntryArgs, SnapshotStateList snapshotStateList) {
        this.owner = owner;
        this.listener = navEntryArgs;
        this.items = snapshotStateList;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        NavigatorBackStack backStack = this.owner.getBackStack();
        backStack.pushToActive(this.listener);
        // If the entry is no longer in the list, remove leaves the list unchanged, so calling
        // dispose a second time only repeats the push.
        this.items.remove(this.listener);
    }
}
