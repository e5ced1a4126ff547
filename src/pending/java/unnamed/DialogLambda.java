/*
 * Captures the arguments of one ConfirmDialog call and replays that call each time it is invoked
 * with a composer and an Integer, keeping the same flags, callbacks and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls ConfirmDialog again with the captured visibility flags and callbacks, each time in the
 * same argument order.
 */
public final class DialogLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final boolean $showDialog;
    public final boolean $showLocalItemsHint;

    /**
     * Arguments are stored as given with no checks, so null callbacks are kept and reach
     * ConfirmDialog.
     */
    public DialogLambda(boolean showDialog, boolean showLocalItemsHint, Function0 onDismiss, Function0 onConfirm, int changed, int defaults) {
        this.$showDialog = showDialog;
        this.$showLocalItemsHint = showLocalItemsHint;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast without a check, so a value of another type throws
        // ClassCastException. The Integer that follows is only dereferenced, so null throws.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).getClass();
        boolean showDialog = this.$showDialog;
        boolean showLocalItemsHint = this.$showLocalItemsHint;
        Function0 onDismiss = this.$onDismiss;
        Function0 onConfirm = this.$onConfirm;
        // ORing 1 sets bit 0 before changedFlags; the defaults mask passes through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int defaults = this.$$default;
        ComposeDialogsKt.ConfirmDialog(showDialog, showLocalItemsHint, onDismiss, onConfirm, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
