/*
 * Model loader for ImageUrl models. The Factory creates one ModelCache and hands it to every
 * loader it builds, and buildLoadData swaps each url for an equal cached instance before pairing
 * it with a UrlFetcher. The fetch timeout is read from the request's decode options under
 * TIMEOUT_OPTION, which is created with the value 2500.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayDeque;

public final class CachingUrlLoader implements ModelLoader {
    public static final LoaderOption<Integer> TIMEOUT_OPTION = LoaderOption.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final ModelCache<ImageUrl, ImageUrl> modelCache;

    public static final class Factory implements ModelLoaderFactory<ImageUrl, InputStream> {

        /**
         * Shared by all loaders from one factory, so equal urls resolve to one instance across
         * them.
         */
        public final ModelCache<ImageUrl, ImageUrl> modelCache = new ModelCache<>();

        @Override
        public final ModelLoader<ImageUrl, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new CachingUrlLoader(this.modelCache);
        }
    }

    public CachingUrlLoader(ModelCache<ImageUrl, ImageUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        ImageUrl url = (ImageUrl) obj;
        ModelCache<ImageUrl, ImageUrl> modelCache = this.modelCache;
        // Reuse a previously cached equal url instance when there is one.
        if (modelCache != null) {
            ModelLruCache lruCache = modelCache.cache;
            ModelCache.ModelKey key = ModelCache.ModelKey.of(url);
            Object cached = lruCache.get(key);
            ArrayDeque queue = ModelCache.ModelKey.KEY_POOL;
            synchronized (queue) {
                // The lookup key goes back to the shared KEY_POOL right after the get; the pool is
                // guarded by its own lock because all loaders use it.
                queue.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            if (cachedUrl == null) {
                // A new key is built for the stored entry because the lookup key has already been
                // handed back to the pool.
                lruCache.put(ModelCache.ModelKey.of(url), url);
            } else {
                // Later requests reuse the first equal instance that was stored.
                url = cachedUrl;
            }
        }
        int timeout = decodeOptions.get(TIMEOUT_OPTION).intValue();
        return new ModelLoader.LoadData<>(url, new UrlFetcher(url, timeout));
    }

    @Override
    public final boolean handles(Object obj) {
        ImageUrl url = (ImageUrl) obj;
        // Every ImageUrl is accepted; any other model type makes the cast throw
        // ClassCastException.
        return true;
    }
}
