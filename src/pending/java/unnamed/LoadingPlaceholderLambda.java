/*
 * Draws the training-card loading placeholder in Palette.placeholder when the flag check passes,
 * and otherwise skips to the group end. The check's first argument is false only when the low two
 * flag bits equal 2.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingPlaceholderLambda implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        final Composer composer = (Composer)object;
        final int i = (Integer)object2;
        if (composer.shouldExecute((i & 0x3) != 0x2, i & 0x1)) {
            TrainingCardViews.drawLoadingPlaceholder(Palette.placeholder, composer, 6, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
