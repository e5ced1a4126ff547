/*
 * A Function0 whose result depends on the constructor int. For 0 it builds an HttpClient with
 * 60-second read, write and connect timeouts plus an AcceptHeaderInterceptor; for any other value
 * it returns PreviewInfo.f().
 */
package unnamed;

import io.fenteno.models.PreviewInfo;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class ClientProvider implements Function0 {
    public final int switching_field;

    public ClientProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        // Only the value 0 builds a client; every other value, negative ones included, goes to
        // default.
        switch (this.switching_field) {
            case 0:
                HttpClient.Builder builder = new HttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(60L, unit);
                builder.writeTimeout(60L, unit);
                builder.connectTimeoutMillis = DurationChecks.checkDuration("timeout", 60L, unit);
                ImageLoaderHolder.AcceptHeaderInterceptor acceptHeaderInterceptor = new ImageLoaderHolder.AcceptHeaderInterceptor();
                builder.interceptors.add(acceptHeaderInterceptor);
                return new HttpClient(builder);
            default:
                return PreviewInfo.f();
        }
    }
}
