/*
 * Composable content that shows a raw Lottie animation at size 64, centred in the receiving scope.
 * It is skipped when the scope is unchanged and nothing forces it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class PlaceholderContent3 implements Function3 {

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ComposeScope composer2 = (ComposeScope) object;
        Composer composer = (Composer) object2;
        int n = (Integer) object3;

        composer2.getClass();
        // Without stability info from the caller, the scope is compared, marking 4 if changed or 2
        // if the same.
        if ((n & 6) == 0) {
            n |= composer.changed(composer2) ? 4 : 2;
        }
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            LottieRawAnimationHolder.RawLottieAnimation(2131951834, PaddingModifier.size(composer2.align(Modifier.Companion, Alignment.Companion.getCenter()), 64.0f), false, false, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
