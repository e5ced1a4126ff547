/*
 * Decodes animated WebP images, and animated AVIF on API 31 and later, through the platform
 * ImageDecoder. The outer object holds the header parser list and the byte array pool, and both
 * nested decoders read those. ByteBufferDecoder and StreamDecoder each check the header type in
 * handles, then build an ImageDecoder source and call decodeAnimated. decodeAnimated wraps the
 * resulting AnimatedImageDrawable in AnimatedDrawableResource. The stream path first turns the
 * stream into a ByteBuffer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedImageDecoder2 {
    public final ArrayList parsers;
    public final ByteArrayPool arrayPool;

    public AnimatedImageDecoder2(ArrayList parsers, ByteArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * The header listener gets the requested width, height and options; ImageDecoder invokes it
     * once the header is read, before pixels are decoded.
     */
    public static AnimatedDrawableResource decodeAnimated(ImageDecoder.Source source, int outWidth, int outHeight, DecodeOptions options) throws IOException {
        final HeaderDecodedListener listener = new HeaderDecodedListener(outWidth, outHeight, options);
        Drawable drawable = ImageDecoder.decodeDrawable(source, listener);
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource(((AnimatedImageDrawable) drawable));
        }
        // Any drawable that is not an AnimatedImageDrawable goes to this helper with a message. If
        // the helper returns rather than throwing, the caller gets null.
        ComposeUtils4.throwIOException(drawable, "Received unexpected drawable type for animated image, failing: ");
        return null;
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder2 decoder;

        public ByteBufferDecoder(AnimatedImageDecoder2 decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(Object data, DecodeOptions options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            // Sniffs the image type by running the buffer through the parser list.
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.c(decoder.parsers, byteBuffer);
            if (type == ImageHeaderParser.ImageType.ANIMATED_WEBP) {
                return true;
            }
            // Animated AVIF is accepted only from API 31; below that, the method returns false for
            // it.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 31) {
                if (type == ImageHeaderParser.ImageType.ANIMATED_AVIF) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final Resource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
            ByteBuffer byteBuffer = (ByteBuffer) data;
            ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
            return AnimatedImageDecoder2.decodeAnimated(source, width, height, options);
        }
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public final int getSize() {
            // Size estimate is width times height times 2 times the ARGB_8888 bytes per pixel. If
            // that helper returns 4, a 100×100 drawable reports 100*100*2*4 = 80,000 bytes.
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            return h * w * 2 * ImageUtils.bytesPerPixel(Bitmap.Config.ARGB_8888);
        }

        @Override
        public final Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public final void recycle() {
            // Recycling stops playback and removes registered animation callbacks; the drawable
            // object itself stays referenced by this resource.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }

        @Override
        public final Object get() {
            return drawable;
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder2 decoder;

        public StreamDecoder(AnimatedImageDecoder2 decoder) {
            this.decoder = decoder;
        }

        @Override
        public final boolean handles(Object data, DecodeOptions options) throws IOException {
            // Unlike the buffer path, this check also passes the array pool to the header parser.
            ImageHeaderParser.ImageType type = com.bumptech.glide.load.a.b(decoder.parsers, (InputStream) data, decoder.arrayPool);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                    || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
        }

        @Override
        public final Resource decode(Object data, int width, int height, DecodeOptions options) throws IOException {
            // ImageDecoder has no public InputStream source, so the stream is converted to a
            // ByteBuffer first.
            ByteBuffer b = StreamUtils.toByteBuffer((InputStream) data);
            ImageDecoder.Source source = ImageDecoder.createSource(b);
            return AnimatedImageDecoder2.decodeAnimated(source, width, height, options);
        }
    }
}
