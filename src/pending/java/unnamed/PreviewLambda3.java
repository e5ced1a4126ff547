/*
 * Content block for a layout scope that shows a raw Lottie animation, centered in the scope with
 * padding 64, or lets the composer skip its group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class PreviewLambda3 implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        layoutScope.getClass();
        // When bits 1 and 2 are both 0, the scope's change state is unknown, so the composer is
        // asked: 4 if the scope changed, 2 if not. For example, flags 0 with an unchanged scope
        // become 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(layoutScope) ? 4 : 2;
        }
        // The masked value is 18 only when the scope is unchanged and bit 4 is set, as with flags
        // 18, which may skip. Flags 2 give 2, so the animation runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The animation comes from a fixed resource id, both boolean arguments are false, and
            // the flags 0xc00 and 4 are passed as literals.
            LottieRawAnimationHolder.RawLottieAnimation(
                    2131951834,
                    PaddingModifier.padding(
                            layoutScope.align(
                                    Modifier.ModifierCompanion.empty,
                                    Alignment.Companion.getCenter()
                            ),
                            64.0f
                    ),
                    false,
                    false,
                    composer,
                    0xc00,
                    4
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
