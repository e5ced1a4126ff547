package unnamed;

import timber.log.Timber;

/**
 * Log calls of the serial-port connection: log writes a debug line (a format and its arguments),
 * report writes an error line.
 */
public final class DatabaseCleaner {
    private DatabaseCleaner() {
    }

    public static void log(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void report(String message) {
        Timber.e(message);
    }
}
