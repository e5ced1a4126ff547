/*
 * Draw callback that fills the draw scope with one of two palette colors, chosen by the
 * highlighted flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class HighlightStyleApplier implements Function1 {
    public final boolean highlighted;

    public HighlightStyleApplier(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawScope = (DrawScope) o;
        // Only the color argument varies here. Every other argument is the same fixed value on
        // each call.
        DrawHelper.fillArea(drawScope, this.highlighted ? Palette.highlightColor : Palette.defaultColor, 0.0f, 0L, null, 0, 126);
        return Unit.INSTANCE;
    }
}
