/*
 * A logging-interceptor logger that forwards each message string to NetworkLoggingInterceptor.a.
 */
package unnamed;

import io.fenteno.network.NetworkLoggingInterceptor;

public final class NetworkLogger implements LoggingInterceptor.Logger {
    @Override
    public final void log(String str) {
        NetworkLoggingInterceptor.a(str);
    }
}
