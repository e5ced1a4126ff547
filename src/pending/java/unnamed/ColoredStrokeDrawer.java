/*
 * Draw callback that fills the DrawScope through DrawHelpers.drawColor, using a copy of the stored
 * color built with the stored alpha.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ColoredStrokeDrawer implements Function1 {
    public final long color;

    public final float alpha;

    public ColoredStrokeDrawer(long color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object it) {
        DrawScope drawScope = (DrawScope) it;
        // Invoking with null fails at once with a null pointer.
        drawScope.getClass();
        DrawHelpers.drawColor(drawScope, Color2.copy(color, 14, alpha), 0f, 0L, null, 0, 126);
        return Unit.INSTANCE;
    }
}
