package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/**
 * Utility used to check if the current user is unlocked.
 */
public final class UserUnlockChecker {

    /**
     * Cache flag for whether the user is unlocked.
     * Starts as true below SDK 24, where no check is needed.
     */
    public static volatile boolean unlockedCache = !isNougatOrNewer();

    /**
     * Cached UserManager instance (reused to avoid repeated lookups).
     */
    public static UserManager userManager;

    /**
     * @return Whether the SDK level is 24 or newer.
     */
    public static boolean isNougatOrNewer() {
        return Build.VERSION.SDK_INT >= 24;
    }

    /**
     * Returns whether the current user is unlocked or not running.
     *
     * This method caches the result after the first true value.
     *
     * @param ctx Context used to get UserManager
     * @return true if user is unlocked, false otherwise.
     */
    public static boolean isUserUnlocked(Context ctx) {
        // Fast path, avoids locking
        if (unlockedCache) {
            return true;
        }

        synchronized (UserUnlockChecker.class) {
            // Re-read under the lock because another thread may have set the volatile flag after
            // the fast-path check.
            if (!unlockedCache) {
                boolean unlocked = false;

                // At most two attempts: a NullPointerException drops the cached UserManager and
                // fetches it again; if both attempts throw, the result is false.
                for (int attempt = 1; attempt <= 2; attempt++) {
                    if (userManager == null) {
                        userManager = ctx.getSystemService(UserManager.class);
                    }

                    UserManager um = userManager;
                    if (um == null) {
                        unlocked = true; // No UserManager available; treat as unlocked
                        break;
                    }

                    try {
                        // A user that is not running also counts as unlocked.
                        if (um.isUserUnlocked() || !um.isUserRunning(android.os.Process.myUserHandle())) {
                            unlocked = true;
                        }
                    } catch (NullPointerException e) {
                        // Clear UserManager and retry
                        userManager = null;
                        continue;
                    }

                    break;
                }

                // Only a true result is cached and releases the UserManager; false is rechecked on
                // every call.
                if (unlocked) {
                    userManager = null;
                }

                if (unlocked) {
                    unlockedCache = true;
                }

                return unlocked;
            } else {
                return true;
            }
        }
    }
}
