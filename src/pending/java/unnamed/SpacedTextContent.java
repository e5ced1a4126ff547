/*
 * Composable body that, unless skipped, emits a spacer of height 50, a title text in the accent
 * color, a spacer of height 16, and a body text whose color is a copy of the scheme's text color.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpacedTextContent
        implements Function3 {

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LayoutScope layoutScope = (LayoutScope) object;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) object2;
        int n = (Integer) object3;
        layoutScope.getClass();
        // r receives bit 1 of n and whether the bits under mask 17 differ from 16. When it returns
        // false, the else branch calls G instead of emitting content.
        if (composer.r(n & 1, (n & 17) != 16)) {
            Modifier.ModifierCompanion modifier = Modifier.ModifierCompanion.INSTANCE;
            // Both spacers reuse the same empty Modifier companion and differ only in the height
            // passed to withHeight.
            SpacerComposable.Spacer(PaddingModifier.withHeight(modifier, 50.0f), composer);
            LocalizedText.Text(2132019884, 48, Color2.accent, ColorScheme3.titleStyle, composer);
            SpacerComposable.Spacer(PaddingModifier.withHeight(modifier, 16.0f), composer);
            LocalizedText.Text(2132019371, 0, Color2.copy(ColorScheme3.textColor, 14, 0.3f), ColorScheme3.bodyStyle, composer);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
