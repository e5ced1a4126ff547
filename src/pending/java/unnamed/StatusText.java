/*
 * Composable lambda that shows a status string resource as text in the current ThemeColors text
 * color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusText implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int newFlags = (Integer) obj2;
        // Only the low bit of the flags and whether bits 0-1 differ from 2 are passed to the skip
        // check.
        if (composer.r(newFlags & 1, (newFlags & 3) != 2)) {
            String output = StringResolver.resolve(composer, 2132019327);
            long textColor = ((ThemeColors) composer.O(ThemeKeys.LOCAL)).textColor;
            TextComposable.Text(output, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
