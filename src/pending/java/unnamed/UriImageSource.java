/*
 * Image source backed by a content URI and a preview. decodeImage opens a new stream through the
 * context's ContentResolver on each call and wraps it in a ClosableStream, and createFetcher pairs
 * this source with a UriStreamProvider built from it. Equality combines the URI's value with the
 * preview object's identity.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriImageSource implements ImageDataSource {
    public final Uri uri;
    public final BitmapPainterData preview;

    public UriImageSource(Uri uri, BitmapPainterData preview) {
        this.uri = uri;
        this.preview = preview;
    }

    @Override
    public final PreviewImage getPreview() {
        return this.preview;
    }

    @Override
    public final ClosableStream decodeImage(Context context) {
        context.getClass();
        SourceHandle bufferedSource = SocketStreams.openStreamSource(openStream(context));
        return new ClosableStream(bufferedSource);
    }

    @Override
    public final ImageSourceFetcher createFetcher() {
        UriStreamProvider fetcher = new UriStreamProvider(this);
        return new ImageSourceFetcher(this, fetcher);
    }

    // Opens an InputStream for the content URI so the image can be decoded
    public final InputStream openStream(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri imageUri = this.uri;
            InputStream inputStream = contentResolver.openInputStream(imageUri);
            if (inputStream == null) {
                // openInputStream can return null. That case goes to Failures.fail with the URI,
                // and null is returned only if fail returns normally.
                Failures.fail(imageUri, "Failed to read uri: ");
                return null;
            }
            return inputStream;
        } catch (Throwable e) {
            // Any Throwable, including one from Failures.fail, is rethrown unchanged, so a checked
            // exception escapes without being declared or wrapped.
            throw rethrow(e);
        }
    }

    /**
     * Streams are opened per decodeImage call and not kept in this object, so there is nothing to
     * release here.
     */
    @Override
    public final void close() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UriImageSource)) return false;
        UriImageSource otherSource = (UriImageSource) other;
        // The preview is compared by reference, so two sources with equal but distinct previews
        // are unequal.
        return this.uri.equals(otherSource.uri) && this.preview == otherSource.preview;
    }

    @Override
    public final int hashCode() {
        int uriHash = this.uri.hashCode();
        // This agrees with equals, since identical previews share a hash; a null preview throws
        // NullPointerException here.
        return this.preview.hashCode() + uriHash * 31;
    }

    @Override
    public final String toString() {
        return "UriImageSource(uri=" + this.uri + ", preview=" + this.preview + ")";
    }

    /**
     * Casting to the unchecked type parameter lets a checked Throwable leave a method that
     * declares none; the return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
