/*
 * Serves video thumbnails for MediaStore URIs: handles accepts only MediaStore URIs with a "video"
 * path segment, buildLoadData returns a fetcher only for small requests of the default frame, and
 * the nested factory creates a new loader on each build call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriModelLoader implements ModelLoader {
    public final Context context;

    public VideoUriModelLoader(Context context) {
        // Storing the application context keeps the loader from holding a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri)model;
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, DecodeOptions options) {
        Uri uri = (Uri)model;
        // Only thumbnail-sized requests for the default frame are served here
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = options.get(VideoDecodeOptions.TARGET_FRAME);
            if (frame != null && frame.longValue() == -1L) {
                UriCacheKey key = new UriCacheKey(uri);
                Context appContext = this.context;
                ContentResolver contentResolver = appContext.getContentResolver();
                ThumbnailFetcher fetcher = ThumbnailFetcher.build(appContext, uri, new ThumbnailFetcher.ThumbnailQuery(contentResolver));
                return new ModelLoader.LoadData<>(key, fetcher);
            }
        }

        // Returning null declines the request: 600x400 fails the 512 width limit, and a missing or
        // non -1 TARGET_FRAME fails too, while 400x300 at frame -1 gets a load data.
        return null;
    }

    public static final class VideoUriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriModelLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            return new VideoUriModelLoader(this.context);
        }
    }
}
