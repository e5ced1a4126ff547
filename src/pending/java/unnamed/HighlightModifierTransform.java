/*
 * Passes the modifier to ShadowBuilder.a with 1.0f, a rounded corner shape of 2.0 and a color
 * chosen by the flag: Color2.f when highlighted, ColorScheme3.b otherwise.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class HighlightModifierTransform implements Function1 {
    public final boolean highlighted;

    public HighlightModifierTransform(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier applyCommonStyling = (Modifier) obj;
        applyCommonStyling.getClass();
        return ShadowBuilder.a(applyCommonStyling, 1.0f, this.highlighted ? Color2.f : ColorScheme3.b, DpConverter.roundedCornerShape(2.0f));
    }
}
