/*
 * Draws a rounded-rectangle outline in the highlight color when highlight is true and in the
 * outline color otherwise, using a stroke built from toPx(1.5F) and a corner radius of
 * toPx(24.0F).
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DividerDrawer implements Function1 {
    public final boolean highlight;

    public DividerDrawer(boolean highlight) {
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        DrawScope scope = (DrawScope) scopeArg;
        long color = this.highlight ? Color2.highlight : ColorScheme3.outline;
        Stroke stroke = StrokeStyles.stroke(scope.toPx(1.5F), 0.0F, 0, 0, null, 30);
        float radius = scope.toPx(24.0F);
        // the same radius is packed as both the x and the y component
        DrawHelper.drawRoundRect(scope, color, 0L, 0L,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, stroke,
                230);
        return Unit.INSTANCE;
    }
}
