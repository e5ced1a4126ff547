/*
 * Converts a Drawable into a Bitmap of the requested config and size. A BitmapDrawable whose
 * bitmap already has the effective config is returned as it is when returnAsIs is set, or when its
 * scale factor toward the clamped target is exactly 1. Otherwise the drawable is drawn into a new
 * bitmap at the scaled size, with its bounds changed for the draw and then restored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableConverter {
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size2 size2, ScaleMode scaleMode, boolean returnAsIs) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // The effective config is the requested one unless it is null or unsupported, and in
            // that case ARGB_8888 is used. The same rule picks the config for the new bitmap
            // further down.
            if (bitmap.getConfig() == (config != null && !BitmapConfigs.isUnsupported(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (returnAsIs) {
                    return bitmap;
                }
                long clampedSize = SizeConstraintsKt.clampedSize(bitmap.getWidth(), bitmap.getHeight(), size2, scaleMode, Size2.ORIGINAL);
                // clampedSize packs the width into the high 32 bits and the height into the low 32
                // bits, and a shift and a mask unpack them.
                if (SizeConstraintsKt.scaleFactor(bitmap.getWidth(), bitmap.getHeight(), (int) (clampedSize >> 32), (int) (clampedSize & 4294967295L), scaleMode) == 1.0d) {
                    return bitmap;
                }
            }
        }
        Drawable drawableMutate = drawable.mutate();
        int width = ResourceConstants.widthOf(drawableMutate);
        // An axis with no intrinsic size, meaning zero or negative, is rendered at 512 pixels.
        if (width <= 0) {
            width = 512;
        }
        int measuredHeight = ResourceConstants.heightOf(drawableMutate);
        int height = measuredHeight > 0 ? measuredHeight : 512;
        long targetSize = SizeConstraintsKt.clampedSize(width, height, size2, scaleMode, Size2.ORIGINAL);
        double dScaleFactor = SizeConstraintsKt.scaleFactor(width, height, (int) (targetSize >> 32), (int) (targetSize & 4294967295L), scaleMode);
        // Both axes use one factor, so the aspect ratio holds. For example, a 100x50 drawable with
        // factor 1.5 becomes a 150x75 bitmap.
        int scaledWidth = MathUtils2.roundToInt(width * dScaleFactor);
        int scaledHeight = MathUtils2.roundToInt(dScaleFactor * height);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config == null || BitmapConfigs.isUnsupported(config) ? Bitmap.Config.ARGB_8888 : config);
        Rect bounds = drawableMutate.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The bounds are set to fill the new bitmap for drawing, and the saved bounds are put back
        // afterwards so later users of this drawable see the original placement.
        drawableMutate.setBounds(0, 0, scaledWidth, scaledHeight);
        drawableMutate.draw(new Canvas(bitmapCreateBitmap));
        drawableMutate.setBounds(left, top, right, bottom);
        return bitmapCreateBitmap;
    }
}
