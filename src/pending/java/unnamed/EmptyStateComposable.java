/*
 * A composable lambda that draws ShareAssessmentBottomSheet.EmptyStateContent with null, null and
 * 0L arguments and mask 7; the MaeTransformer argument is used only for a null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyStateComposable implements Function3 {
    public EmptyStateComposable() {
    }

    @Override
    public final Object invoke(Object transformerArg, Object composerArg, Object changedArg) {
        MaeTransformer maeTransformer = (MaeTransformer)transformerArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        maeTransformer.getClass();
        // Example: changed = 16 gives (16 & 0x11) == 16, so the first argument is false; the
        // answer from shouldExecute decides between drawing and skipToGroupEnd.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ShareAssessmentBottomSheet.EmptyStateContent(null, null, 0L, composer, 0, 7);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
