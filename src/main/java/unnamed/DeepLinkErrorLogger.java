package unnamed;

import android.util.Log;

/**
 * Error helpers the code calls by these names: the log and report calls write an error line and
 * return; fail, raise, error, illegalArgument and throwIllegalArgument throw
 * IllegalArgumentException with the message.
 */
public final class DeepLinkErrorLogger {
    private static final String TAG = "DeepLinkErrorLogger";

    private DeepLinkErrorLogger() {
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static String concatWithInt(int value, String prefix) {
        return prefix + value;
    }
}
