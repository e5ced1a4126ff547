/*
 * Bitmap transform that crops an image into a circle whose diameter is min(outWidth, outHeight),
 * scaling the source so it covers the whole square. The cache key is a fixed identifier byte
 * array, and equals and hashCode treat every instance as equal, so all instances share cache
 * entries. Drawing borrows bitmaps from the pool and runs under the shared BitmapUtils lock.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation2 extends BitmapTransform {
    public static final byte[] ID_BYTES;

    static {
        String path = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
        ID_BYTES = path.getBytes(CacheKey4.CHARSET);
    }

    @Override
    public void updateCacheKey(MessageDigest digest) {
        digest.update(ID_BYTES);
    }

    @Override
    public Bitmap transform(PooledBitmaps pool, Bitmap toTransform, int outWidth, int outHeight) {
        Lock lock = BitmapUtils.LOCK;
        // For example, an output of 200x100 gives a diameter of 100; a 400x300 source scales by
        // max(100/400, 100/300) = 1/3 to about 133x100, so left is about -16.7 and top is 0,
        // cropping the sides evenly.
        int diameter = Math.min(outWidth, outHeight);
        float center = diameter / 2f;
        float outWidthFloat = toTransform.getWidth();
        float outHeightFloat = toTransform.getHeight();
        float scale = Math.max(diameter / outWidthFloat, diameter / outHeightFloat);
        float scaledWidth = scale * outWidthFloat;
        float scaledHeight = scale * outHeightFloat;
        float left = (diameter - scaledWidth) / 2;
        float top = (diameter - scaledHeight) / 2;
        RectF destRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Bitmap.Config toReuse = BitmapUtils.configFor(toTransform);

        Bitmap toTransformAdjusted;

        // When the source config differs from the one configFor picks, the source is first copied
        // at its own size into a pooled bitmap of that config.
        boolean equalsAdjusted = toReuse.equals(toTransform.getConfig());
        if (equalsAdjusted) {
            toTransformAdjusted = toTransform;
        } else {
            toTransformAdjusted = pool.get(toTransform.getWidth(), toTransform.getHeight(), toReuse);
            Canvas canvas1 = new Canvas(toTransformAdjusted);
            canvas1.drawBitmap(toTransform, 0f, 0f, null);

        }
        Bitmap result = pool.get(diameter, diameter, BitmapUtils.configFor(toTransform));
        result.setHasAlpha(true);

        // Drawing happens under the shared lock, and the finally block releases it even if drawing
        // throws.
        lock.lock();

        try {
            Canvas canvas = new Canvas(result);
            // The circle goes down first, then the scaled image over it into destRect, each drawn
            // with its own BitmapUtils paint.
            canvas.drawCircle(center, center, center, BitmapUtils.CIRCLE_PAINT);
            canvas.drawBitmap(toTransformAdjusted, null, destRect, BitmapUtils.IMAGE_PAINT);
            // Detaches the result from the canvas before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }

        // Only the temporary converted copy is returned to the pool; the caller's source bitmap is
        // left alone.
        if (!toTransformAdjusted.equals(toTransform)) {
            pool.put(toTransformAdjusted);
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation2 ? true : false;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }
}
