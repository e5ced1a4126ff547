package unnamed;

import java.io.IOException;

public final class PassThroughInterceptor implements RequestInterceptor {
    @Override
    public final Response2 intercept(RequestInterceptor.Chain chain) throws IOException {
        InterceptorChain interceptorChain = (InterceptorChain)chain;
        return interceptorChain.proceed(interceptorChain.request);
    }
}
