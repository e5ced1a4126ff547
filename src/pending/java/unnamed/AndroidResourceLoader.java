/*
 * Decoder for android.resource URIs. It accepts only that scheme and decodes the URI to a drawable
 * resource through DrawableResourceDecoder. It then converts the drawable to a resource at the
 * requested width and height, using the shared BitmapCache.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

public final class AndroidResourceLoader implements ResourceDecoder {
    public final DrawableResourceDecoder resourceLoader;
    public final BitmapCache bitmapPool;

    public AndroidResourceLoader(DrawableResourceDecoder resourceLoader, BitmapCache bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(Object data, DecodeOptions options) throws IOException {
        Uri uri = (Uri) data;
        String scheme = uri.getScheme();
        // Putting the constant first means a URI with no scheme returns false instead of throwing.
        return "android.resource".equals(scheme);
    }

    @Override
    public final Resource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
        Uri uri = (Uri) data;
        DrawableResourceDecoder resourceLoader = this.resourceLoader;
        Resource resource = resourceLoader.decodeDrawable(uri, options);
        // A null from the drawable decoder is returned unchanged and no conversion is attempted.
        if (resource == null) {
            return null;
        } else {
            // The decoded resource is expected to be an ImageTarget3 that wraps a Drawable; any
            // other type fails the cast.
            ImageTarget3 target = (ImageTarget3) resource;
            Object value = target.get();
            Drawable drawable = (Drawable) value;
            BitmapCache bitmapPool = this.bitmapPool;
            return DrawableBitmapConverter.convert(bitmapPool, drawable, width, height);
        }
    }
}
