/*
 * OkHttp interceptor that forwards the chain's request unchanged and returns its response; the
 * chain must be a RealInterceptorChain for the cast to succeed.
 */
package unnamed;

import java.io.IOException;

public final class PassThroughInterceptor implements okhttp3.Interceptor {
    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.internal.http.RealInterceptorChain interceptorChain = (okhttp3.internal.http.RealInterceptorChain)chain;
        return interceptorChain.proceed(interceptorChain.request());
    }
}
