/*
 * Modifier transform that null-checks its argument, then gives it a background of
 * ColorScheme3.surfaceColor in DpValues.shape.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierStyler implements Function1 {
    @Override
    public final Object invoke(Object o1) {
        mae modifier = (mae) o1;
        modifier.getClass();
        return Backgrounds.background(modifier, ColorScheme3.surfaceColor, DpValues.shape);
    }
}
