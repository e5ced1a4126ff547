/*
 * Composable lambda that shows the held text in the typography's displaySmall style, with the
 * default color and an overflow policy built from 3.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextLabel implements Function3 {
    public final String text;

    public TextLabel(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeModifierFactory2 scope = (ComposeModifierFactory2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        // Bits 0 and 4 of the changed flags are tested. When they equal 16, nothing changed and
        // the body is skipped to the group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The style is read from the Typography provided through LocalTypography, so it
            // follows the current composition's typography.
            TextStyle textStyle = ((Typography) composer.consume(LocalTypography.local)).displaySmall;
            long j = Color2.defaultColor;
            TextOverflowPolicy textOverflow = new TextOverflowPolicy(3);
            TextComposable.Text(text, null, j, null, 0L, null, null, null, 0L, null, textOverflow, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 130042);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
