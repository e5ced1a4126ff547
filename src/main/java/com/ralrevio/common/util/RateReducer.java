package com.ralrevio.common.util;

import com.ralrevio.common.datatypes.TimePeriod;

/**
 * Used to limit rates ie. don't allow this event to happen more than once every 20ms.
 */
public class RateReducer {
    
    private final long mMinPeriodMs;
    
    private long mLastUpTimeMs;
    
    /**
     * The argument is the minimum interval between allowed events. The clock starts at
     * construction, so calls within the first interval are already too soon.
     */
    public RateReducer(long maxPeriodMs) {
        mLastUpTimeMs = TimePeriod.upTimeMs();
        mMinPeriodMs = maxPeriodMs;
    }

    /**
     * Only an allowed call moves the reference time; rejected calls do not lengthen the wait.
     */
    public boolean tooSoon(long nowMs) {
        if (nowMs - mLastUpTimeMs < mMinPeriodMs) {
            return true;
        }
        
        mLastUpTimeMs = nowMs;
        return false;
    }
    
    public boolean tooSoon() {
        return tooSoon(TimePeriod.upTimeMs());
    }
    
}
