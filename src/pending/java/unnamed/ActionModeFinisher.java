/*
 * Runnable that finishes the owner's ActionMode, reading it when run, and does nothing if the
 * owner has none at that moment.
 */
package unnamed;

import android.view.ActionMode;

public final class ActionModeFinisher implements Runnable {
    public final DataBuilderOwner owner;

    public ActionModeFinisher(DataBuilderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ActionMode actionMode = this.owner.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
    }
}
