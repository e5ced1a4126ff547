/*
 * Composable content with no captured state that draws the training card's loading placeholder
 * with the default palette.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = ((Integer) obj2).intValue();
        // A changed value whose low two bits are 2 makes the second argument false.
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.G();
        } else {
            TrainingCardUi.drawLoadingPlaceholder(Palette.defaultPalette, composer, 6, 0);
        }
        return Unit.INSTANCE;
    }
}
