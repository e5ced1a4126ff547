/*
 * Converts a decoded Bitmap resource into a BitmapDrawable resource bound to the stored Resources.
 * The Options argument is not consulted, and a null input gives null instead of a wrapper.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableTranscoder implements Transformer<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public BitmapDrawableTranscoder(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final Resource<BitmapDrawable> transform(Resource<Bitmap> decodedResource, com.bumptech.glide.load.Options options) {
        if (decodedResource == null) {
            return null;
        }
        return new BitmapDrawableResource(this.resources, decodedResource);
    }
}
