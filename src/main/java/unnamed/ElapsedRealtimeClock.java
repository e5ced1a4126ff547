/*
 * Reads Android's elapsed-realtime clock, which counts milliseconds since boot including deep
 * sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock2 {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }

    public final long nowNanos() {
        // Multiplying milliseconds by 1,000,000 gives nanoseconds with only millisecond
        // resolution, e.g. 1,500 ms becomes 1,500,000,000 ns.
        return SystemClock.elapsedRealtime() * 1000000;
    }
}
