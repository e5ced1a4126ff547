/*
 * Compose content lambda that draws one label on the stored modifier: a string resource
 * upper-cased, in the scheme's content color, with a typography style read from a composition
 * local.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UpperCaseLabel implements Function3 {
    public final mae modifier;

    public UpperCaseLabel(mae modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        pjj scope = (pjj) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int intValue = (Integer) o2;
        scope.getClass();
        // 0x11 keeps bits 1 and 16, and only a masked 16 makes the first argument false and lets
        // the body be skipped.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Locale.ROOT keeps upper-casing independent of the device language.
            String label = StringResolver.resolve(composer, 2132018399).toUpperCase(Locale.ROOT);
            label.getClass();
            long contentColor = ColorScheme3.contentColor;
            TextStyle2 style = ((fln) composer.consume(kln.a_4)).k;
            TextComposable.text(label, this.modifier, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
