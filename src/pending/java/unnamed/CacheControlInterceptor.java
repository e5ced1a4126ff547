package unnamed;

import java.io.IOException;

public final class CacheControlInterceptor implements Interceptor {
    // Copies the request's Cache-Control header onto the response and drops Pragma.
    @Override
    public final Response2 intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request2 originalRequest = interceptorChain.request;
        Response2 rawResponse = interceptorChain.proceed(originalRequest);
        String cacheControl = originalRequest.headers.get("Cache-Control");

        // Without a request Cache-Control, the network response is returned untouched.
        if (cacheControl != null) {
            Response2.Builder modifiedBuilder = rawResponse.newBuilder();
            HttpHeaders.Builder headerBuilder = modifiedBuilder.headers;
            headerBuilder.getClass();
            // Name and value are validated before any header is changed.
            HttpHeaders.Companion.checkName("Cache-Control");
            HttpHeaders.Companion.checkValue(cacheControl, "Cache-Control");
            // Removing first leaves the request's value as the only Cache-Control on the response.
            headerBuilder.removeAll("Cache-Control");
            headerBuilder.set("Cache-Control", cacheControl);
            headerBuilder = modifiedBuilder.headers;
            headerBuilder.removeAll("Pragma");
            return modifiedBuilder.build();
        }
        return rawResponse;
    }
}
