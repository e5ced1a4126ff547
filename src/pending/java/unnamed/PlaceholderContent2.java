/*
 * A stateless composable body that draws a loading placeholder, or skips its group when the change
 * flags and the composer allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent2 implements Function2 {
    public PlaceholderContent2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed = 2 makes (2 & 3) != 2 false and passes a low bit of 0, while changed =
        // 0 makes it true, so the placeholder is drawn.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TrainingCardViews.drawLoadingPlaceholder(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
