/*
 * Draws a node's content inside a clip rectangle whose only finite edge is the top at y 0, then
 * passes the drawing context and the size captured beforehand to a cleanup helper.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CanvasDrawAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        DrawContext drawContext = scope.getDrawContext();
        long size = DrawContexts.getSize(drawContext);
        drawContext.getCanvas().save();
        try {
            DrawContexts.clipRect(drawContext, -3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1);
            scope.drawContent();
            return Unit.INSTANCE;
        } finally {
            // Sits in finally, after the save made before the clip, so the cleanup runs even when
            // drawContent throws.
            MessageUtil.resetAndSetTimestamp(drawContext, size);
        }
    }
}
