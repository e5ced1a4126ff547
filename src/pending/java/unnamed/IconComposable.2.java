/*
 * Composable slot that draws the drawable resource resId as an image with no content description.
 * The image modifier comes from padSymmetric with 12 and 4.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class IconComposable implements Function2 {
    public final /* synthetic */ int resId;

    public /* synthetic */ IconComposable(int i) {
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two flag bits equal 2, for example 6 & 3 =
        // 2. Bit 0 is passed as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier modifier = ModifiersKt.padSymmetric(Modifier.Companion.INSTANCE, 12.0f, 4.0f);
            ImageComposables.Image(PainterResources_androidKt.painterResource(this.resId, composer, 0), null, modifier, null, null, 0.0f, null, composer, 440, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
