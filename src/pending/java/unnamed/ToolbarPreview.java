/*
 * Composable item content with four parameters that draws a loading placeholder in the dark
 * palette, or skips its group when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ToolbarPreview implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        // Only the composer and the flags are read; when the 0x81 flag bits equal 128, the call is
        // treated as unchanged and may be skipped.
        if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
            TrainingCardViews.drawLoadingPlaceholder(UiPalette.darkPalette, composer, 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
