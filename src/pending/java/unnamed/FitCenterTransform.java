package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * The class is the identity: all instances are equal, share one hash, and feed the same fixed
 * bytes into the cache-key digest. Changing that string changes every key for this transform.
 */
public final class FitCenterTransform extends BitmapTransform {
    public static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey4.CHARSET);

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapTransforms.fitCenter(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitCenterTransform;
    }

    @Override
    public final int hashCode() {
        return 1572326941;
    }
}
