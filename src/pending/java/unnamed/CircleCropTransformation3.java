/*
 * Image transformation that crops a bitmap to a circle centred on the source, with the shorter
 * side as its diameter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class CircleCropTransformation3 implements ImageTransformation {
    public final String key = CircleCropTransformation3.class.getName();

    @Override
    public final boolean equals(final Object object) {
        // All instances are equal, consistent with the class-based hashCode and the fixed
        // class-name key.
        return object instanceof CircleCropTransformation3;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return CircleCropTransformation3.class.hashCode();
    }

    @Override
    public final Bitmap transform(final Bitmap input) {
        // Flags 3 combine anti-aliasing and bitmap filtering for a smooth edge.
        final Paint paint = new Paint(3);
        final int min = Math.min(input.getWidth(), input.getHeight());
        final float radius = min / 2.0f;
        Bitmap.Config config = input.getConfig();
        // A source with no config gets ARGB_8888, which keeps transparency outside the circle.
        final Bitmap bitmap = Bitmap.createBitmap(min, min, config == null ? Bitmap.Config.ARGB_8888 : config);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(radius, radius, radius, paint);
        // The circle is drawn first; SRC_IN then keeps source pixels only where the circle is.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Centres the source. For 200x100: min 100, radius 50, drawn at (-50, 0), so the middle
        // 100 columns are kept.
        canvas.drawBitmap(input, radius - input.getWidth() / 2.0f, radius - input.getHeight() / 2.0f, paint);
        return bitmap;
    }
}
