/*
 * Composable column content that draws one string resource in upper case with the palette's
 * emphasis style, or skips its group when shouldExecute returns false.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class UppercaseTextContent implements Function3 {

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        pjj columnScope = (pjj) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        columnScope.getClass();
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Locale.ROOT keeps the upper-casing independent of the device locale; under Turkish
            // rules, "i" would become a dotted capital I.
            String text = StringResolver.resolve(composer, 2132018400).toUpperCase(Locale.ROOT);
            text.getClass();
            TextComposable.draw(text, null, TypographyStyles.palette.emphasis, null, 0L, new FontStyle2(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262106);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
