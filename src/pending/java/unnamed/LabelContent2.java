/*
 * Compose content lambda that plays a raw Lottie animation aligned bottom-center in the given
 * scope, padded 64 on every side.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class LabelContent2 implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutScope scope = (LayoutScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // When bits 1 and 2 are both clear, one of them is set from composer.changed(scope): 4 if true,
        // 2 if false.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16, so 2 | 16 gives 18 and the body may be skipped,
        // whereas 4 | 16 gives 20 and the body runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            LottieRawAnimationHolder.RawLottieAnimation(2131951834,
                    PaddingModifier.padAll(scope.align(mae.a.b, Alignment.Companion.getBottomCenter()), 64.0F),
                    false, false, composer, 3072, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
