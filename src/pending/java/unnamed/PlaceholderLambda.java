/*
 * Draws a loading placeholder in Palette.placeholder through
 * TrainingCardViews.drawLoadingPlaceholder when shouldExecute allows, and otherwise calls
 * skipToGroupEnd.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // (i & 3) != 2 is false only when bit 1 is set and bit 0 is clear: i = 2 gives false,
        // while i = 0 or 3 gives true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            TrainingCardViews.drawLoadingPlaceholder(Palette.placeholder, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
