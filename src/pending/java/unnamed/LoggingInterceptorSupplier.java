/*
 * Each get returns a new LoggingInterceptor that writes to its own LogSink3, with level set to
 * NONE and applyLevel called after that assignment.
 */
package unnamed;

public final class LoggingInterceptorSupplier implements ResultProvider {
    @Override
    public final Object get() {
        LogSink3 logSink = new LogSink3();
        LoggingInterceptor interceptor = new LoggingInterceptor(logSink);
        interceptor.level = LoggingInterceptor.Level.NONE;
        interceptor.applyLevel();
        return interceptor;
    }
}
