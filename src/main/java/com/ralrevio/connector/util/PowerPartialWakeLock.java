package com.ralrevio.connector.util;

import android.content.Context;
import android.os.PowerManager;

import com.ralrevio.common.log.Log;

// Helper class to use Android PowerManager.WakeLock
public class PowerPartialWakeLock {

    private final String mName;

    private final String mTag;

    /**
     * This is the single monitor for wakeLock. acquire(Context, boolean) calls isHeld, acquire and
     * release while holding it, which works because Java monitors are re-entrant.
     */
    private final MustLock mustLock = new MustLock();

    public static class MustLock {
        PowerManager.WakeLock wakeLock = null;
    }

    /**
     * @param name used to identify the lock in log messages.
     */
    public PowerPartialWakeLock(String name) {
        mName = name;
        mTag = "PowerPartialWakeLock-" + name;
    }

    /**
     * Acquires the underlying WakeLock if not already held.
     * <p>
     * handles null wakeLock no PowerManager newWakeLock failed already acquire - no-op
     *
     * @param context may or may not contain a PowerManager
     * @return true iff acquire succeeded - or already held
     */
    public boolean acquire(Context context) {
        synchronized (mustLock) {
            // The WakeLock is created once and reused for every later acquire or release. A failed
            // creation leaves it null, so the next call tries again.
            if (mustLock.wakeLock == null) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (powerManager == null) {
                    Log.e(mTag, "acquire no PowerManager");
                    return false;
                }
                mustLock.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, mName);
                if (mustLock.wakeLock == null) {
                    Log.e(mTag, "acquire newWakeLock FAILED");
                    return false;
                }
            }

            // Android WakeLocks are reference counted by default. Skipping acquire while the lock
            // is held keeps a single release() enough to let it go.
            if (mustLock.wakeLock.isHeld()) {
                Log.v(mTag, "acquire already acquired");
                return true;
            }

            Log.i(mTag, "acquire");
            mustLock.wakeLock.acquire();
            return true;
        }
    }

    /**
     * @return is the underlying WakeLock currently held
     */
    public boolean isHeld() {
        synchronized (mustLock) {
            if (mustLock.wakeLock != null) return mustLock.wakeLock.isHeld();
            else return false;
        }
    }

    /**
     * Release the underlying WakeLock if previously held.
     * <p>
     * handles null wakeLock already released - no-op
     */
    public void release() {
        synchronized (mustLock) {
            if (mustLock.wakeLock == null) {
                Log.w(mTag, "release never acquired");
            } else if (!mustLock.wakeLock.isHeld()) {
                Log.v(mTag, "release already released");
            } else {
                Log.i(mTag, "release");
                mustLock.wakeLock.release();
            }
        }
    }

    /**
     * Based on the "shouldHoldLock" will acquire or release the underlying WakeLock if needed.
     * <p>
     * handles correct state - no-op
     * handles incorrect state - will acquire or release
     *
     * @param context - where we look for the PowerManager - if needed
     */
    public void acquire(Context context, boolean shouldHoldLock) {
        synchronized (mustLock) {
            if (isHeld() == shouldHoldLock) {
                Log.v(mTag, "acquire", shouldHoldLock, "nothing to do");
            } else {
                if (shouldHoldLock) acquire(context);
                else release();
            }
        }
    }

}
