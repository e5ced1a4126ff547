package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.IOException;

public final class ImageLoaderHolder {
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();
    /**
     * Volatile, so a thread that reads a non-null value also sees the loader's fully built state
     * without taking the lock.
     */
    public static volatile ImageLoaderInstance imageLoader;

    /**
     * Builds the image loader at most once per process; later calls return it and ignore their
     * context.
     */
    public final ImageLoaderImpl getImageLoader(Context context) {
        // Fails fast on a null context, even when a loader already exists.
        context.getClass();
        ImageLoaderInstance current = imageLoader;
        // Fast path: once the loader is set, callers return without entering the synchronized
        // block.
        if (current == null) {
            synchronized (this) {
                // Read again under the lock so a thread that waited does not build a second
                // loader.
                current = imageLoader;
                if (current == null) {
                    ImageLoaderImpl.Builder builder = new ImageLoaderImpl.Builder(context);
                    ClientProvider clientProvider = new ClientProvider(0);
                    builder.clientFactory = new LazyProvider<>(clientProvider);
                    CacheFactory cacheFactory = new CacheFactory(context, 1);
                    builder.cacheFactory = new LazyProvider<>(cacheFactory);
                    CachedValueProvider cachedValueProvider = new CachedValueProvider(context, 0);
                    builder.diskCacheFactory = new LazyProvider<>(cachedValueProvider);
                    ComponentConfig.Builder registryBuilder = new ComponentConfig.Builder();
                    // RequestHolder.Builder is registered only on API 28 and above; the other two
                    // are always added, in this order.
                    if (Build.VERSION.SDK_INT >= 28) {
                        RequestHolder.Builder requestHolderBuilder = new RequestHolder.Builder();
                        registryBuilder.eventListenerFactories.add(requestHolderBuilder);
                    }
                    KeyerSupport.Builder keyerBuilder = new KeyerSupport.Builder();
                    registryBuilder.eventListenerFactories.add(keyerBuilder);
                    MapperSupport.Builder mapperBuilder = new MapperSupport.Builder(0);
                    registryBuilder.eventListenerFactories.add(mapperBuilder);
                    builder.componentRegistry = registryBuilder.build();
                    builder.logger = new ImageLogger();
                    current = builder.build();
                    // Assigned only after build returns, so lock-free readers never see a partly
                    // built loader.
                    imageLoader = current;
                }
            }
        }
        return current;
    }

    public static final class AcceptHeaderInterceptor implements RequestInterceptor {
        @Override
        public final RealResponse intercept(RequestInterceptor.Chain chain) throws IOException {
            RealChain realChain = (RealChain) chain;
            Request2.Builder requestBuilder = realChain.request.newBuilder();
            requestBuilder.header("Accept", "*/*");
            // The chain continues with the rebuilt request carrying the header, not the one it
            // received.
            return realChain.proceed(requestBuilder.build());
        }
    }
}
