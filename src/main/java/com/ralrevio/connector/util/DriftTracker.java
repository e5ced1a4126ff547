package com.ralrevio.connector.util;

import com.ralrevio.common.avg.MovAvg;
import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Class to track the drift between 2 timers.
 * 
 * The drift is the ratio of the time range of the secondary timer to the time
 * range of the primary timer, each filtered over a moving average. Until the
 * primary time range reaches the minimum period the drift is 1.0.
 */
public class DriftTracker {

    private final long minPeriodMs;

    private final MovAvg primaryAvg, secondaryAvg;

    public DriftTracker() {
        // By default, drift is reported only after one minute of primary range and is averaged
        // over ten minutes.
        this(TimePeriod.fromMin(1.0), TimePeriod.fromMin(10.0));
    }

    public DriftTracker(TimePeriod minPeriod, TimePeriod averagingPeriod) {
        minPeriodMs = minPeriod.asMs();
        primaryAvg = new MovAvg(averagingPeriod);
        secondaryAvg = new MovAvg(averagingPeriod);
    }

    /**
     * For example, a primary range of 600000 ms and a secondary range of 600600 ms give 1.001.
     * While the primary range is below minPeriodMs, the factor stays at 1.0.
     */
    private double getDriftFactor() {
        final long primaryRangeMs = primaryAvg.timeRangeMs();
        final long secondaryRangeMs = secondaryAvg.timeRangeMs();

        if (primaryRangeMs < minPeriodMs) {
            return 1.0;
        } else {
            return (double) secondaryRangeMs / primaryRangeMs;
        }
    }

    /**
     * Adds to the primary and secondary value.
     * 
     * @param time1Ms
     *            primary (typically an Android system time)
     * @param time2Ms
     *            secondary (typically an external timer)
     * @return the drift factor
     */
    public double add(long time1Ms, long time2Ms) {
        // The value is always 0.0, since only the time range of each average is read.
        primaryAvg.add(time1Ms, 0.0);
        secondaryAvg.add(time2Ms, 0.0);
        return getDriftFactor();
    }

    /**
     * Adds time deltas to the primary and secondary values.
     * 
     * @param dt
     *            primary dt
     * @param time2Ms
     *            secondary dt
     * @return the drift factor
     */
    public double add_Dt(long dt, long time2Ms) {
        primaryAvg.add_Dt(dt, 0.0);
        secondaryAvg.add_Dt(time2Ms, 0.0);
        return getDriftFactor();
    }

    /**
     * Returns time range ms of primary timer.
     * 
     * @return time range ms
     */
    public long timeRange1Ms() {
        return primaryAvg.timeRangeMs();
    }

    /**
     * Returns time range ms of secondary timer.
     * 
     * @return time range ms
     */
    public long timeRange2Ms() {
        return secondaryAvg.timeRangeMs();
    }

}
