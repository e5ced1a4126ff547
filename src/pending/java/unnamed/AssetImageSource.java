/*
 * Image source backed by a file in the app's assets and paired with a preview. open reads the
 * asset through the context's AssetManager and wraps it in a buffered closable stream. close does
 * nothing, since no stream is kept between opens. Equality uses the path's value and the preview's
 * identity.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public final class AssetImageSource implements ImageSource {
    public final String assetPath;
    public final BitmapPainterData preview;

    public AssetImageSource(String str, BitmapPainterData BitmapPainterData) {
        this.assetPath = str;
        this.preview = BitmapPainterData;
    }

    @Override
    public final PreviewSource getPreview() {
        return this.preview;
    }

    @Override
    public final void close() {
    }

    @Override
    public final ClosableStream open(Context context) {
        try {
            InputStream open = context.getAssets().open(this.assetPath, 1);
            // getClass acts only as a null check on the returned stream.
            open.getClass();
            return new ClosableStream(SocketStreams.buffer(open));
        } catch (Throwable th) {
            // Any failure, including a checked IOException, is rethrown unchanged through the
            // generic helper, so open need not declare it.
            throw rethrow(th);
        }
    }

    @Override
    public final ImageSourceHandle createHandle() {
        // The handle holds this source and a delegate that also refers back to it.
        AssetSourceDelegate delegate = new AssetSourceDelegate(this);
        return new ImageSourceHandle(this, delegate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AssetImageSource) {
            AssetImageSource EventPipeline = (AssetImageSource) obj;
            if (this.assetPath.equals(EventPipeline.assetPath) && this.preview == EventPipeline.preview) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.preview.hashCode() + (this.assetPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AssetImageSource(asset=" + ((Object) SingleFieldStringFormatter.format("AssetPath(path=", this.assetPath, ")")) + ", preview=" + this.preview + ")";
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at runtime, so the original throwable leaves as it is and the
        // declared return value is never produced.
        throw (T) th;
    }
}
