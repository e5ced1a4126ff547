/*
 * Holds two providers. The outer Function0 singleton returns a new Color2 built from a fixed ARGB
 * int on each call. The nested HttpClientFactory gets an interceptor, a converter and a cache
 * directory from its three providers, checks that each is non-null, and builds an HttpClient with
 * both added as interceptors and a disk cache in that directory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory implements Function0 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    @Override
    public final Object invoke() {
        return new Color2(ColorInts.fromArgb(1308617531));
    }

    public static final class HttpClientFactory implements ResultProvider {
        public final ResultProvider<FirewallInterceptor> cacheFactory;
        public final ResultProvider<JsonConverter> settingsProvider;
        public final ResultProvider<File> fileProvider;

        public HttpClientFactory(NetworkModule owner, ResultProvider<FirewallInterceptor> cacheFactory, ResultProvider<JsonConverter> settingsProvider, ResultProvider<File> fileProvider) {
            this.cacheFactory = cacheFactory;
            this.settingsProvider = settingsProvider;
            this.fileProvider = fileProvider;
        }

        @Override
        public final Object get() {
            // Each provider is queried once per get, and its result is null-checked at once, so a
            // null fails before any builder is made.
            FirewallInterceptor firewallInterceptor = this.cacheFactory.get();
            Intrinsics.checkNotNullExpressionValue(firewallInterceptor, "");
            JsonConverter jsonConverter = this.settingsProvider.get();
            Intrinsics.checkNotNullExpressionValue(jsonConverter, "");
            File cacheDirectory = this.fileProvider.get();
            Intrinsics.checkNotNullExpressionValue(cacheDirectory, "");
            Intrinsics.checkNotNullParameter(firewallInterceptor, "");
            Intrinsics.checkNotNullParameter(jsonConverter, "");
            Intrinsics.checkNotNullParameter(cacheDirectory, "");
            HttpClient.Builder builder = new HttpClient.Builder();
            // Added in this order, the firewall interceptor comes before the converter in the
            // interceptor list.
            builder.interceptors.add(firewallInterceptor);
            builder.interceptors.add(jsonConverter);
            // 20 MiB disk cache
            builder.cache = new DiskCache(cacheDirectory, 20971520L);
            return new HttpClient(builder);
        }
    }
}
