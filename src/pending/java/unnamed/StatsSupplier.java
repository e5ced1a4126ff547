/*
 * Callable that creates a new LoggerApi on each call, built from the settings' loggerSink as read
 * at call time.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class StatsSupplier implements Callable {
    public final AppSettings appSettings;

    public StatsSupplier(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    @Override
    public final Object call() {
        return new LoggerApi(this.appSettings.loggerSink);
    }
}
