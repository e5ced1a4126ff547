/*
 * OkHttp interceptor that passes each request down the chain unchanged and returns its response.
 * When the request method is POST, PUT or DELETE, it first empties the whole HTTP cache it was
 * built with.
 */
package unnamed;

import java.io.IOException;

public final class MutationCacheInterceptor implements okhttp3.Interceptor {

    public final okhttp3.Cache cache;

    public MutationCacheInterceptor(okhttp3.Cache httpCache) {
        this.cache = httpCache;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.internal.http.RealInterceptorChain interceptorChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        okhttp3.Request request2 = interceptorChain.request();
        // Eviction runs only after proceed returns; if the call throws, the cache is left as it
        // was.
        okhttp3.Response response2 = interceptorChain.proceed(request2);
        if (ListFactory.listOf(new String[]{"POST", "PUT", "DELETE"}).contains(request2.method())) {
            this.cache.evictAll();
        }
        return response2;
    }
}
