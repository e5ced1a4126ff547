package unnamed;

import java.io.IOException;

/**
 * Clears the whole cache after any POST, PUT or DELETE passes through the chain.
 */
public final class MutationCacheInterceptor implements HttpInterceptor {

    public final HttpCache cache;

    public MutationCacheInterceptor(HttpCache httpCache) {
        this.cache = httpCache;
    }

    @Override
    public final Response2 intercept(HttpInterceptor.Chain chain) throws IOException {
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Request2 request2 = interceptorChain.request;
        Response2 response2 = interceptorChain.proceed(request2);
        // Invalidation happens after proceed, so a request that throws leaves the cache intact.
        // The method match is case-sensitive.
        if (ListFactory.listOf(new String[]{"POST", "PUT", "DELETE"}).contains(request2.method)) {
            this.cache.invalidate();
        }
        return response2;
    }
}
