/*
 * Captures every argument of one ChipComposables.Chip call so it can be replayed with a supplied
 * Composer; invoke repeats the same text, icon, colors, modifier, shape, style and flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker13 implements Function2 {
    public final String text;
    public final Integer iconRes;
    public final long tint;
    public final Modifier modifier;
    public final ShapeSpec shape;
    public final TextStyle2 textStyle;
    public final long startColor;
    public final long endColor;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ComposableInvoker13(String text, Integer iconRes, long tint, Modifier modifier, ShapeSpec shape, TextStyle2 textStyle, long startColor, long endColor, boolean enabled, int changed, int defaults) {
        this.text = text;
        this.iconRes = iconRes;
        this.tint = tint;
        this.modifier = modifier;
        this.shape = shape;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags, so a stored changed of 6 goes in as 7; defaults
        // is passed through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChipComposables.Chip(this.text, this.iconRes, tint, modifier, shape, textStyle, startColor, endColor, enabled, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
