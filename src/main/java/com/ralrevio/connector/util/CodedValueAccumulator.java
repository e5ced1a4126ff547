package com.ralrevio.connector.util;

import java.util.Arrays;
import java.util.Collection;
import unnamed.ErrorReporter;


/**
 * 
 * A value accumulator that keeps track of a "coded" value sent from the device. It keeps track of the last value set and of the delta from the last value set. The delta is taken modulo the rollover, so a value lower than the last one is treated as a rollover.
 * 
 * It is initialized with the last value received and uses a rollover of 0xFF, 0xFFFF, 0xFFFFFF or 0xFFFFFFFF
 * 
 */
public class CodedValueAccumulator {

    /**
     * Held as Long so contains matches the boxed long rollover argument. An int constant passed to
     * the constructor widens to long first.
     */
    private static final Collection<Long> PERMITTED_ROLLOVERS = Arrays.asList(new Long[] { 
            Long.valueOf(0xFF), 
            Long.valueOf(0xFFFF), 
            Long.valueOf(0xFFFFFF), 
            Long.valueOf(0xFFFFFFFFL) 
    });

    /** One byte rollover of 255 */
    public static final int ROLLOVER_ONE_BYTE = 0xFF; 
    /** Two byte rollover of 65535 */
    public static final int ROLLOVER_TWO_BYTES = 0xFFFF; 
    /** Three byte rollover of 16777215 */
    public static final int ROLLOVER_THREE_BYTES = 0xFFFFFF; // three byte rollover 
    /** Four byte rollover of 4294967295L */
    public static final long ROLLOVER_FOUR_BYTES = 0xFFFFFFFFL; // four byte rollover 
    
    private final long rollover;

    private long lastDelta;

    private long lastValue;

    private long accumValue;

    private long lastChangeTimeMs;

    private long initTimeMs;

    private long lastTimeMs;

    /**
     * Constructs an Accumulator.
     * 
     * @param lastTicks initial last value
     * @param initTimeMs initial time
     * @param rollover rollover value
     */
    public CodedValueAccumulator(long lastTicks, long initTimeMs, long rollover) {
        // -1 is accepted and treated as 0.
        if (lastTicks == -1) {
            lastTicks = 0;
        } else if (lastTicks < 0) {
            ErrorReporter.report("CodedValueAccumulator initValue cannot be negative " + lastTicks);
            throw null;
        }

        if (!PERMITTED_ROLLOVERS.contains(rollover)) {
            ErrorReporter.report("CodedValueAccumulator illegal rollover  " + rollover);
            throw null;
        }

        if ((rollover != -1) && (lastTicks > rollover)) {
            throw new IllegalArgumentException("CodedValueAccumulator initValue already greater than rollover "
                    + lastTicks + " " + rollover);
        }

        accumValue = 0;
        lastValue = lastTicks;
        this.initTimeMs = initTimeMs;

        lastTimeMs = initTimeMs;
        lastChangeTimeMs = initTimeMs;
        this.rollover = rollover;
    }

    /**
     * Adjusts the last value and time.
     */
    public void adjust(long lastValue, long lastTimeMs) {
        // accumValue is not touched. The next registerValue takes its delta from this value.
        this.lastValue = lastValue;
        this.lastTimeMs = lastTimeMs;
    }

    /**
     * Returns the accumulated value
     * 
     * @return accumulated value
     */
    public long getAccumulatedValue() {
        return accumValue;
    }

    /**
     * Returns the accumulation period in ms.
     * 
     * @return accumulation period in ms.
     */
    public long getAccumulationPeriodMs() {
        return lastTimeMs - initTimeMs;
    }

    /**
     * Returns the last change time ms.
     * 
     * @return last change time ms.
     */
    public long getLastChangeTimeMs() {
        return lastChangeTimeMs;
    }

    /**
     * Returns the last delta.
     * 
     * @return last delta.
     */
    public long getLastDelta() {
        return lastDelta;
    }

    /**
     * Returns the last value.
     * 
     * @return last value
     */
    public long getLastValue() {
        return lastValue;
    }

    /**
     * Registers the accumulated value and time and returns whether it has changed
     * 
     * @param value accum value
     * @param timeMs accum time ms
     * @return has value changed
     */
    public boolean registerValue(long value, long timeMs) {
        // The mask treats a drop as a rollover. With 0xFF, a last value of 250 followed by 4 gives
        // (4 - 250) & 0xFF = 10. An unchanged value gives 0 and leaves lastChangeTimeMs as it is.
        // A rise larger than the mask is lost, so values must be registered more often than one
        // rollover.
        long lastDelta = (value - lastValue) & rollover;
        this.lastDelta = lastDelta;
        accumValue += lastDelta;
        if (lastDelta > 0) {
            lastChangeTimeMs = timeMs;
        }
        lastValue = value;
        lastTimeMs = timeMs;
        return (this.lastDelta != 0);
    }

    /**
     * Resets the accumulation period
     */
    public void reset() {
        accumValue = 0;
        // Starts a new period at the last registered time, so getAccumulationPeriodMs returns 0
        // until the next registerValue.
        initTimeMs = lastTimeMs;
        lastChangeTimeMs = lastTimeMs;
    }
}
