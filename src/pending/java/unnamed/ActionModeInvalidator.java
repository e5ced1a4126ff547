/*
 * A one-argument callback that ignores its argument and invalidates the owner's current action
 * mode so that its menu is prepared again.
 */
package unnamed;

import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionModeInvalidator implements Function1 {

    public final DataBuilderOwner owner;

    public ActionModeInvalidator(DataBuilderOwner dataBuilderOwner) {
        this.owner = dataBuilderOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        ActionMode actionMode = this.owner.actionMode;
        // The action mode is read fresh on each call, and when it is null the call does nothing.
        if (actionMode != null) {
            actionMode.invalidate();
        }
        return Unit.INSTANCE;
    }
}
