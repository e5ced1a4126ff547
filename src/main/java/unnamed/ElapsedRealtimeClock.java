package unnamed;

import android.os.SystemClock;

/**
 * Milliseconds since boot, including deep sleep. Wall-clock changes do not affect it.
 */
public final class ElapsedRealtimeClock implements Clock2 {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
