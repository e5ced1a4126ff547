package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    // Copies the request's Cache-Control header onto the response and drops Pragma.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain interceptorChain = chain;
        Request originalRequest = interceptorChain.request();
        Response rawResponse = interceptorChain.proceed(originalRequest);
        String cacheControl = originalRequest.headers().get("Cache-Control");

        // Without a request Cache-Control, the network response is returned untouched.
        if (cacheControl != null) {
            Response.Builder modifiedBuilder = rawResponse.newBuilder();
            // Name and value are validated before any header is changed (header() checks both).
            // Replacing leaves the request's value as the only Cache-Control on the response.
            modifiedBuilder.header("Cache-Control", cacheControl);
            modifiedBuilder.removeHeader("Pragma");
            return modifiedBuilder.build();
        }
        return rawResponse;
    }
}
