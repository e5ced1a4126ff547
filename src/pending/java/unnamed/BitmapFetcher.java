/*
 * Image-loading fetcher for Bitmap data already in memory. The nested factory casts the incoming
 * data to Bitmap and pairs it with the request options; load wraps that bitmap in a BitmapDrawable
 * built with the options' context resources and returns it as a DrawableResult marked
 * DataSource.MEMORY, finishing without suspending.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements ContinuationLoader {
    public final Bitmap bitmap;
    public final RequestOptions3 context;

    public static final class BitmapFetcherFactory implements ContinuationLoader.Factory<Bitmap> {
        @Override
        public final ContinuationLoader create(Object data, RequestOptions3 options, SharedStore2 sharedStore) {
            // Data that is not a Bitmap fails here with ClassCastException.
            Bitmap bitmap = (Bitmap) data;
            return new BitmapFetcher(bitmap, options);
        }
    }

    public BitmapFetcher(Bitmap bitmap, RequestOptions3 options) {
        this.bitmap = bitmap;
        this.context = options;
    }

    @Override
    public final Object load(Continuation<? super LoadResult> continuation) {
        Resources resources = this.context.context.getResources();
        DrawableResolver2 resolver2 = DrawableResolver.wrap(new BitmapDrawable(
                resources,
                this.bitmap));

        return new DrawableResult(resolver2, false, DataSource.MEMORY);
    }
}
