package com.ralrevio.crux.fit;

import com.ralrevio.common.datatypes.TimeInstant;

/**
 * Conversions for values read from FIT files.
 */
public class CruxFitUtils {

    /**
     * A FIT timestamp, in seconds since 1989-12-31 00:00 UTC, as ms since 1970.
     */
    public static long toTimeMs(long fitTimestamp) {
        return TimeInstant.sec1989_to_ms1970(fitTimestamp);
    }
}
