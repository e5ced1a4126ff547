package unnamed;

import android.util.Log;

public final class Logger4 {
    private static final String TAG = "Logger4";
    private static final int MAX_LINE = 4000;

    /**
     * Logs a message; arguments, when given, fill the message's format.
     */
    public static void log(String message, Object... args) {
        Log.d(TAG, args == null || args.length == 0 ? message : String.format(message, args));
    }

    /**
     * Logs a long message in pieces, since one logcat line holds only about 4000 characters.
     */
    public static void splitMessage(String message) {
        for (int start = 0; start < message.length(); start += MAX_LINE) {
            Log.d(TAG, message.substring(start, Math.min(message.length(), start + MAX_LINE)));
        }
    }
}
