/*
 * Draws a graphics node onto an Android Surface through its hardware canvas. The canvas is cleared
 * and wrapped, then installed in the delegate's shared draw parameters together with the given
 * density and the canvas size. The node is drawn, and the previous parameters are put back
 * afterwards. The finally block posts the canvas even if drawing throws.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.Surface;

public final class SurfaceRenderer {
    public static final void renderToSurface(final Surface surface, final GraphicsNode userNode, final DensityScope2 density, final CanvasDrawState delegate) {
        Canvas canvas = surface.lockHardwareCanvas();
        try {
            canvas.getClass();
            // Drawing color 0 in CLEAR mode wipes every pixel so nothing from an earlier frame
            // shows through.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            CanvasDrawState.DrawParams drawParams = delegate.drawParams;
            // The layout direction is read from the current params and written back unchanged, so
            // only the density, canvas and size actually differ during the draw.
            LayoutDirection layoutDirection = drawParams.layoutDirection;
            Canvas placeholderCanvas = CanvasDefaults.PLACEHOLDER;
            EdgeTranslator androidCanvas = new EdgeTranslator();
            androidCanvas.nativeCanvas = canvas;
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            // For example, a 100 by 50 canvas packs the bits of 100f above the bits of 50f.
            long widthBits = Float.floatToRawIntBits(width);
            // width bits in the high half, height bits in the low half
            long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
            // The prior density, direction, canvas and size are saved so that the delegate's
            // shared params return to their earlier state once the node is drawn.
            DensityScope2 previousDensity = drawParams.density;
            LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
            DrawScope2 previousCanvas = drawParams.canvas;
            long previousSize = drawParams.size;
            drawParams.density = density;
            drawParams.layoutDirection = layoutDirection;
            drawParams.canvas = androidCanvas;
            drawParams.size = size;
            androidCanvas.save();
            NodeDrawer.drawNode(delegate, userNode);
            androidCanvas.restore();
            drawParams.density = previousDensity;
            drawParams.layoutDirection = previousLayoutDirection;
            drawParams.canvas = previousCanvas;
            drawParams.size = previousSize;
        } finally {
            surface.unlockCanvasAndPost(canvas);
        }
    }
}
