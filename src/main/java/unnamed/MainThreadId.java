/*
 * Reads the main looper's thread id once, at class load, and stores -1 instead when that lookup
 * throws.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadId {
    public static final long mainThreadId;

    static {
        long threadId;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            threadId = -1;
        }
        mainThreadId = threadId;
    }
}
