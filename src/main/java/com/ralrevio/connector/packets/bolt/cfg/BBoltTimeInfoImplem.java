/*
 * Immutable holder that returns the time, time zone and offset it was built with through the
 * BoltCfg.BBoltTimeInfo getters.
 */
package com.ralrevio.connector.packets.bolt.cfg;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;

import java.util.TimeZone;

public class BBoltTimeInfoImplem implements BoltCfg.BBoltTimeInfo {
    
    public final TimeInstant time;
    
    public final TimeZone timeZone;
    
    /**
     * Stored as given and never computed from timeZone, so the two can disagree if the caller
     * passes mismatched values.
     */
    public final int timeZoneOffsetSec;
    
    /**
     * Performs no null checks; a null time or zone is kept and printed as null by toString.
     */
    public BBoltTimeInfoImplem(TimeInstant time, TimeZone timeZone, int timeZoneOffsetSec) {
        this.time = time;
        this.timeZone = timeZone;
        this.timeZoneOffsetSec = timeZoneOffsetSec;
    }

    @Override
    public TimeInstant getTime() {
        return time;
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public int getTimeZoneOffsetSec() {
        return timeZoneOffsetSec;
    }
    
    @Override
    public String toString() {
        return "BBoltTimeInfoImplem [time=" + time + " timeZone=" + timeZone + " timeZoneOffsetSec=" + timeZoneOffsetSec + "]";
    }
}
