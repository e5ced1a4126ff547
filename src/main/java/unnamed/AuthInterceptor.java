package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the signed-in user's access token with every request to the app's backend, as a Bearer
 * Authorization header; a request leaves without it while no one is signed in.
 */
public final class AuthInterceptor implements Interceptor {
    public final AuthPreferences authPreferences;

    public AuthInterceptor(AuthPreferences authPreferences) {
        this.authPreferences = authPreferences;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String token = authPreferences.getAccessToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
