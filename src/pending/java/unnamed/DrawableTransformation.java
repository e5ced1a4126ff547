/*
 * Applies a bitmap transformation to drawable images. The drawable is drawn into a pooled bitmap,
 * that bitmap is transformed, and a changed result is wrapped back as a drawable resource.
 * Equality, hashing and the disk cache key come only from the wrapped transformation, so instances
 * differing only in required compare equal.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableTransformation implements ImageTransformation<Drawable> {
    public final ImageTransformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot become a bitmap is a failure instead of passing through
     * unchanged.
     */
    public final boolean required;

    public DrawableTransformation(ImageTransformation<Bitmap> imageTransformation, boolean required) {
        this.bitmapTransformation = imageTransformation;
        this.required = required;
    }

    @Override
    public final Resource<Drawable> transform(Context context, Resource<Drawable> resource, int width, int height) {
        // Bitmaps for the conversion come from a reuse pool obtained through Glide for this
        // context.
        BitmapReusePool pool = com.bumptech.glide.a.a(context).b;
        Drawable drawable = resource.get();
        BitmapResource bitmapResource = DrawableToBitmapConverter.convert(pool, drawable, width, height);
        // A null conversion result means the drawable could not be rendered into a bitmap.
        if (bitmapResource != null) {
            Resource<Bitmap> resourceTransform = this.bitmapTransformation.transform(context, bitmapResource, width, height);
            if (!resourceTransform.equals(bitmapResource)) {
                Resources resources = context.getResources();
                return (Resource<Drawable>) (Resource) new BitmapDrawableResource(resources, resourceTransform);
            }
            // The transformation made no change, so the intermediate bitmap from the conversion is
            // released and the caller's drawable resource is returned as is.
            resourceTransform.recycle();
            return resource;
        }
        if (this.required) {
            Failures.fail(drawable, " to a Bitmap", "Unable to convert ");
            return null;
        }
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.bitmapTransformation.equals(((DrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
