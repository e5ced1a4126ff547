/*
 * Compose restart body for IntentDialog. It captures all six dialog arguments plus the changed
 * flags. Each invoke calls IntentDialog again with the same values and the composer it was given,
 * then returns Unit.
 */
package unnamed;

import android.content.Intent;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntentDialogLambda implements Function2 {
    public final Intent intent;
    public final boolean dismissible;
    public final boolean launchFullScreen;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onExtraAction;
    public final int changed;

    public IntentDialogLambda(Intent intent, boolean dismissible, boolean launchFullScreen, Function0 onConfirm, Function0 onDismiss, Function0 onExtraAction, int changed) {
        this.intent = intent;
        this.dismissible = dismissible;
        this.launchFullScreen = launchFullScreen;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onExtraAction = onExtraAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The changedObject argument is ignored. The flags come from the stored changed value,
        // with bit 0 set before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IntentDialogKt.IntentDialog(this.intent, this.dismissible, this.launchFullScreen, this.onConfirm, this.onDismiss, this.onExtraAction, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
