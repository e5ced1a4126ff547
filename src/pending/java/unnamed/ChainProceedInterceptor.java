/*
 * An interceptor that adds nothing: it passes the chain's current request on unchanged and returns
 * whatever the rest of the chain produces.
 */
package unnamed;

import java.io.IOException;

public final class ChainProceedInterceptor implements RequestInterceptor {
    @Override
    public final Response2 intercept(RequestInterceptor.RequestChain chain) throws IOException {
        // The chain must be a RealRequestChain, or the cast throws a ClassCastException.
        RealRequestChain realChain = (RealRequestChain) chain;
        return realChain.proceed(realChain.request);
    }
}
