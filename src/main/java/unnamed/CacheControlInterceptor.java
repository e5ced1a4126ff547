package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CacheControlInterceptor implements Interceptor {
    // Copies the request's Cache-Control header onto the response and drops Pragma.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response rawResponse = chain.proceed(originalRequest);
        String cacheControl = originalRequest.header("Cache-Control");

        // Without a request Cache-Control, the network response is returned untouched.
        if (cacheControl != null) {
            Response.Builder modifiedBuilder = rawResponse.newBuilder();
            // Name and value are validated before any header is changed. header() removes any
            // earlier Cache-Control first, so the request's value is the only one on the response.
            modifiedBuilder.header("Cache-Control", cacheControl);
            modifiedBuilder.removeHeader("Pragma");
            return modifiedBuilder.build();
        }
        return rawResponse;
    }
}
