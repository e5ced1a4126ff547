/*
 * Composable content that emits a ButtonComposables.textButton with TransformHolders.CONTENT as
 * its content and a remembered SensorDialogConfirmAction, built from the view model and both
 * MutableStates, as its click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda3 implements Function2 {
    public final MutableState onConfirm;
    public final MutableState onDismiss;
    public final AdditionalSensorHelperViewModel controller;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When composer.r returns false for the low flag bit and the (flags & 3) != 2 test, only
        // composer.G runs and no button is emitted.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            AdditionalSensorHelperViewModel additionalSensorHelperViewModel = this.controller;
            boolean changed = composer.z(additionalSensorHelperViewModel);
            Object action = composer.y();
            // A new action is built and handed to composer.s only when z returns true for the view
            // model or composer.y gives Composer.a_2.a; otherwise the action from y is reused.
            if (changed || action == Composer.a_2.a) {
                action = new SensorDialogConfirmAction(additionalSensorHelperViewModel, this.onDismiss, this.onConfirm);
                composer.s(action);
            }
            ButtonComposables.textButton((Function0) action, null, false, null, null, null, TransformHolders.CONTENT, composer, 805306368, 510);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }

    public DialogContentLambda3(AdditionalSensorHelperViewModel additionalSensorHelperViewModel, MutableState mutableState, MutableState mutableState2) {
        this.controller = additionalSensorHelperViewModel;
        this.onDismiss = mutableState;
        this.onConfirm = mutableState2;
    }
}
