/*
 * Composes a string resource in upper case, using the accent color and a text style from
 * LocalTypography. The group is skipped when shouldExecute declines.
 */
package unnamed;

import java.util.Locale;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UppercaseTextLambda implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String string;
        pjj scope = (pjj) obj;
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        scope.getClass();
        // Mask 0x11 keeps bits 0 and 4. For example, flags 16 give a false first argument, while
        // flags 17 give true.
        if ($composer.shouldExecute(($changed & 0x11) != 16, 1 & $changed)) {
            // Locale.ROOT makes the upper-casing independent of the device locale, so i never
            // becomes a dotted capital İ.
            string = StringResolver.getString($composer, 2132018433).toUpperCase(Locale.ROOT);
            string.getClass();
            TextStyle2 style = ((fln) $composer.consume(LocalTypography.key)).h;
            TextComposable.Text(string, null, AppColors.palette.accent, null, 0L, new FontStyle2(0), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer,
                    0, 0, 131034);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
