/*
 * Holds two composable bodies, chosen by switchCase. Case 0 draws the app-store icon with 16
 * padding, rotated 270 or 90 degrees according to a boolean MutableState. Any other value shows
 * ConnectionScreens' confirm dialog with the stored Function0. The single arg field holds
 * whichever object the chosen branch casts it to.
 */
package unnamed;
import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RotatingIconContent implements Function2 {
    public final int switchCase;
    public final Object arg;

    /**
     * switchCase is set to 1 whatever caze is, so instances made by this constructor always take
     * the default branch.
     */
    public RotatingIconContent(int caze, Function0 _arg) {
        this.switchCase = 1;
        this.arg = _arg;
    }
    
    public RotatingIconContent(MutableState _arg) {
        // Case 0 pairs with a MutableState holding a Boolean, which the branch unboxes on every
        // call.
        this.switchCase = 0;
        this.arg = _arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ImageVector appStore;
        Number number2;

        switch (this.switchCase) {
            case 0:
                {
                    MutableState mutableState = (MutableState) arg;
                    Composer composer = (Composer) composerArg;
                    int value = ((Integer) changedArg).intValue();

                    // The first argument is false only when the low two bits are 2; for example,
                    // changed 6 gives 6 & 3 = 2.
                    if (composer.shouldExecute((value & 3) != 2, value & 1)) {
                        appStore = AppStoreProvider.getAppStore();
                        Modifier modifier = SizeModifiers.padding(Modifier.Modifier.Companion, 16.0f);
                        boolean b1 = ((Boolean) mutableState.getValue()).booleanValue();
                        // A false state gives 270 degrees and true gives 90, and the rotation is
                        // applied after the padding.
                        if (!b1) {
                            number2 = Float.valueOf(270.0f);
                        } else {
                            number2 = Float.valueOf(90.0f);
                        }
                        float f1 = number2.floatValue();
                        modifier = RotateModifiers.rotate(modifier, f1);

                        // No content description is passed, and the tint is the iconTint of the
                        // AppColors read through LocalAppColors.
                        IconComposable2.IconImage(
                                appStore,
                                null,
                                modifier,
                                ((AppColors) composer.consume(AppColorsProvider.LocalAppColors)).iconTint,
                                composer,
                                48,
                                0
                        );
                    } else {
                        composer.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 function2 = (Function0) arg;
                    
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
    
                    // changedArg is only null-checked; the dialog always receives
                    // updateChangedFlags(1).
                    int changedInt = RecomposeScopeImplKt.updateChangedFlags(1);
                    
                    ConnectionScreens.showConfirmDialog(function2, composer, changedInt);            
                    return Unit.INSTANCE;
                }
        }
    }
}
