package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends NanoClockBase {
    @Override
    public final long nowNanos() {
        // Milliseconds to nanoseconds, e.g. 1500 ms gives 1,500,000,000 ns.
        return SystemClock.elapsedRealtime() * 1000000;
    }
}
