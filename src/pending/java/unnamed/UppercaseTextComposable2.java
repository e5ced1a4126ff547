/*
 * Column content that renders one string resource in upper case with the pill typography label
 * style, or skips when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class UppercaseTextComposable2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        columnScope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Locale.ROOT keeps the casing the same whatever the device locale, so a Turkish
            // locale does not turn i into a dotted capital.
            String text2 = StringResolver.stringResource(composer, 2132018359).toUpperCase(Locale.ROOT);
            text2.getClass();
            TextComposable.styledText(text2, null, PillTypography.instance.labelStyle, null, 0L, new TextFontStyle(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262106);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
