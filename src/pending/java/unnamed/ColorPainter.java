/*
 * Draws a border of width 1 with corner radius 2 around the given modifier, in the highlight color
 * when selected and the neutral border color otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ColorPainter implements Function1 {
    public final boolean selected;

    public ColorPainter(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object modifier) {
        Modifier target = (Modifier)modifier;
        return BorderModifiers.border(target, 1.0F, this.selected ? Palette.highlight : NeutralColors.border, RoundedShapes.withRadius(2.0F));
    }
}
