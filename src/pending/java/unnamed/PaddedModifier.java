/*
 * Maps a Modifier to one with a 2.0 border in ThemeColors.shadowColor on an 8.0 rounded shape,
 * then a background of ThemeColors.surface at 0.24 alpha with DpValues.Default; a null argument
 * throws.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class PaddedModifier implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        modifier.getClass();
        Modifier bordered = BorderModifiers.border(modifier, 2.0f, ThemeColors.shadowColor, Shapes.rounded(8.0f));
        long withAlpha = Color.withAlpha(ThemeColors.surface, 14, 0.24f);
        return Backgrounds.background(bordered, withAlpha, DpValues.Default);
    }
}
