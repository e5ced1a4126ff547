package com.ralrevio.connector.util;

import com.ralrevio.common.log.Logger;


/**
 * A time accumulator that keeps track of time using a coded time value sent from the device. It keeps track of the delta and accumulates the deltas over time. It is initialized with the value of the time ticks as reported by the device, the system time and a rollover time.
 * The rolloverTimeMs is the time period at which the device timer value will roll over. This is used to validate the values by checking the delta between the last system time and the current system time. If its less than the rolloverTime, we can check whether the delta device time (more accurately) matches the delta system time.
 */
public class CodedTimeAccumulator {
    
    /**
     * All fields are guarded by synchronizing on this instance.
     */
    public static class MustLock {
        long systemTimeMs = 0;
        int deviceTimeTicks = 0;
        long deltaDeviceTimeMs;
        long accumDeviceTimeMs;
        boolean valid = false;
        boolean initialized;
    }

    private final MustLock mustLock = new MustLock();
    
    private final int mRolloverTimeMs;
    private final int mTicksPerSecond;

    private final Logger logger;

    public CodedTimeAccumulator(int rolloverTimeMs, int deviceTicksPerSecond, String name) {
        
        this.mRolloverTimeMs = rolloverTimeMs;
        this.mTicksPerSecond = deviceTicksPerSecond;

        logger = new Logger("CodedTimeAccumulator-" + name);
    }

    /**
     * Add a time value to the accumulator. 
     * @param deviceTimeTicks Timer value reported by the device.
     * @param systemTimeMs System time when the time value was received.
     * @return boolean indicating whether the set of this value was successful.
     * A value will be considered invalid in certain circumstances.
     * 1. The value of the device time ticks is not different than the last value set (cannot request the same value twice)
     * 2. The change in the system time since the last set value is greater than the rolloverTimeMs since its possible that the last viaue has been passed through.
     * 3. The change in the device time since the last set value does not match what changed in the system time.
     */
    public boolean add(int deviceTimeTicks, long systemTimeMs) {

        synchronized (mustLock) {
            
            // On the first call this is measured from 0, but that branch does not use it.
            long deltaSystemTimeMs = (systemTimeMs - mustLock.systemTimeMs);
            boolean tooLongSinceLastValue = deltaSystemTimeMs > mRolloverTimeMs;

            if (!mustLock.initialized) {
                
                // First request only sets the init values 
                mustLock.systemTimeMs = systemTimeMs;
                mustLock.deviceTimeTicks = deviceTimeTicks;
                mustLock.valid = false;
                mustLock.initialized = true;
                
            } else if (mustLock.deviceTimeTicks == deviceTimeTicks) {
                
                // The baseline time is kept, so the next delta also spans this duplicate.
                logger.v("add ignoring deltaDeviceTimeRawMs 0");
                mustLock.valid = false;
                
            } else if (tooLongSinceLastValue) {
                
                // More than one rollover period may have passed, so the tick delta is ambiguous.
                // The baseline is reset without accumulating.
                logger.e("add tooLongSinceLastValue deltaSystemTimeMs=" + deltaSystemTimeMs);
                mustLock.systemTimeMs = systemTimeMs;
                mustLock.deviceTimeTicks = deviceTimeTicks;
                mustLock.valid = false;
                
            } else {
                
                // Subtraction binds before the mask, so the delta is taken modulo 65536. For
                // example, a last value of 65530 and a new value of 4 give 10 ticks.
                long deltaDeviceTimeRawMs = deviceTimeTicks - mustLock.deviceTimeTicks & 0xFFFF;
                
                // At 1024 ticks per second, 10 ticks round to 10 ms.
                final long deltaDeviceTimeMs = Math.round(1000.0d * deltaDeviceTimeRawMs / mTicksPerSecond);

                final long deltaDeltasMs = Math.abs(deltaDeviceTimeMs - deltaSystemTimeMs);
                
                // A device delta more than 10 s away from the system delta resets the baseline
                // without accumulating.
                if (deltaDeltasMs > 10000) { // more than 10 secs
                    
                    logger.e("add deltaDeltasMs too big ", deltaDeltasMs);
                    
                    mustLock.systemTimeMs = systemTimeMs;
                    mustLock.deviceTimeTicks = deviceTimeTicks;
                    mustLock.valid = false;
                    
                } else {
                    
                    mustLock.deltaDeviceTimeMs = deltaDeviceTimeMs;
                    // accumDeviceTimeMs and deltaDeviceTimeMs change only on valid adds. Invalid
                    // adds leave the previous values.
                    mustLock.accumDeviceTimeMs += deltaDeviceTimeMs;
                    mustLock.systemTimeMs = systemTimeMs;
                    mustLock.deviceTimeTicks = deviceTimeTicks;
                    mustLock.valid = true;
                }
            }
            
            return mustLock.valid;
        }
    }

    public long getAccumDeviceTimeMs() {
        synchronized (mustLock) {
            return mustLock.accumDeviceTimeMs;
        }
    }

    public long getDeltaDeviceTimeMs() {
        synchronized (mustLock) {
            return mustLock.deltaDeviceTimeMs;
        }
    }

    public int getDeviceTimeTicks() {
        synchronized (mustLock) {
            return mustLock.deviceTimeTicks;
        }
    }

    /**
     * Returns the validity of the last call to add.
     */
    public boolean isValid() {
        synchronized (mustLock) {
            return mustLock.valid;
        }
    }
}
