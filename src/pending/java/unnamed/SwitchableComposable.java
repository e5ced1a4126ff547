/*
 * Composable lambda whose output is chosen by mode. Mode 0 draws the training card loading
 * placeholder, subject to the shouldExecute check on the change flags. Any other mode draws the
 * Lottie loading animation with updateChangedFlags(1) as its flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposable implements Function2 {

    public final int mode;

    /**
     * The no-argument constructor selects the placeholder branch.
     */
    public SwitchableComposable() {
        this.mode = 0;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.mode;
        Composer composer = (Composer) composerObj;
        Integer num = (Integer) changedObj;
        switch (i) {
            case 0:
                int changed = num.intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TrainingCardViews.drawLoadingPlaceholder(null, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LottieAnimations.lottieLoadingAnimation(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Any int argument selects mode 1, whatever its value.
     */
    public SwitchableComposable(int i) {
        this.mode = 1;
    }
}
