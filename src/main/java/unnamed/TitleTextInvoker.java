/*
 * Compose content lambda that shows the captured title as body-medium text in the primary font,
 * with padding 8 and 4 applied through PaddingModifier. It always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextInvoker implements Function2 {
    public final String title;

    public TitleTextInvoker(String title) {
        this.title = title;
    }

    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Draws only when the low two bits of the changed value are not 2, or when composer.getSkipping()
        // returns false. Otherwise it calls composer.skipToGroupEnd().
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = PaddingModifier.padding(Modifier.Companion, 8.0F, 4.0F);
            TextStyle textStyle = TextStylesKt.withPrimaryFont(AppTheme.getTypography(composer, 0).getBodyMedium());
            // Only the title, modifier, style and composer carry values; the remaining parameters
            // are passed as zero, null or false.
            TextComposable.text(this.title, modifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
