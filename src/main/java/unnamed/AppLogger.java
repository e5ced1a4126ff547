package unnamed;

import android.util.Log;

/**
 * The app's shared logger.
 */
public final class AppLogger {
    public static final AppLogger logger = new AppLogger();
    private static final String TAG = "AppLogger";

    public void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public void log(String message, Object... args) {
        Log.d(TAG, String.valueOf(message));
    }
}
