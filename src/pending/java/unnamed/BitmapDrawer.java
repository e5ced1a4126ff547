/*
 * Draw callback that null-checks its receiver and paints the stored bitmap through ImagePainter,
 * wrapping it in a new BitmapPainterData on each call.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BitmapDrawer implements Function1 {
    public final Bitmap bitmap;

    public BitmapDrawer(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        yb7 drawWithContent = (yb7) obj;
        drawWithContent.getClass();
        ImagePainter.drawImage(drawWithContent, new BitmapPainterData(this.bitmap), null, 62);
        return Unit.INSTANCE;
    }
}
