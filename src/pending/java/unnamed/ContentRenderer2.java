/*
 * Compose lambda that draws a divider of thickness 1 with the padding of the Spacing read at
 * ThemeKeys.LocalAppColors, or calls composer.G() instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentRenderer2 implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer maeTransformer = (MaeTransformer) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The second argument is false only when bits 1 and 16 equal exactly 16; flags 16 give
        // false, 17 or 0 give true.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            float thickness = 1;
            Spacing spacing = (Spacing) composer.O(ThemeKeys.LocalAppColors);
            Dividers.divider(thickness, 48, 1, spacing.padding, null, composer);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
