/*
 * An immutable wheel-revolution sample. It holds a timestamp passed to the CapabilityData base, a
 * raw revolution count, a wheel speed, and an accumulated revolution count with the period that
 * count spans. Getters expose these values, several of them under two interface names, and copy
 * derives a re-timestamped sample from an existing one.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.WheelRevs;

public class WheelRevsData extends CapabilityData implements WheelRevs.Data {

    private final long mWheelRevs;

    private final AngularSpeed mWheelSpeed;

    private final long mAccumWheelRevs;

    private final long mAccumWheelRevsPeriodMs;

    /**
     * Stores the values as given without checks, so wheelSpd may be null and the period may be any
     * long.
     */
    public WheelRevsData(long timeMs, long wheelRevs, AngularSpeed wheelSpd, long accumRevs, long accumRevsPeriodMs) {
        super(timeMs);

        mWheelRevs = wheelRevs;
        mWheelSpeed = wheelSpd;
        mAccumWheelRevs = accumRevs;
        mAccumWheelRevsPeriodMs = accumRevsPeriodMs;
    }

    /**
     * Creates a copy of this data with a new timestamp.
     * 
     * @param timeMs
     * @param incrementTime Should the accumulation period be extended by the
     *            time elapsed since this data.
     * @param zeroSpeed Should the wheel speed of the copy be zero.
     */
    public WheelRevsData copy(long timeMs, boolean incrementTime, boolean zeroSpeed) {
        // When zeroSpeed is set the copy reports AngularSpeed.ZERO, while both revolution counts
        // are carried over unchanged.
        AngularSpeed speed = zeroSpeed ? AngularSpeed.ZERO : getWheelSpeed();
        long accumPeriodMs = mAccumWheelRevsPeriodMs;
        if (incrementTime) {
            // Example: a sample at 1000 ms with a 5000 ms period, copied to 1600 ms, gives a 5600
            // ms period. A timeMs earlier than this sample's time makes delta negative and
            // shortens the period.
            long delta = timeMs - getTimeMs();
            accumPeriodMs += delta;
        }
        return new WheelRevsData(timeMs, mWheelRevs, speed, mAccumWheelRevs, accumPeriodMs);
    }
    
    @Override
    public long getAccumWheelRevs() {
        // Same value as getAccumulatedWheelRevs; both interface names are backed by
        // mAccumWheelRevs.
        return getAccumulatedWheelRevs();
    }

    @Override
    public TimePeriod getAccumWheelRevsPeriod() {
        // Same period as getAccumulationPeriod, built anew from the millisecond field on each
        // call.
        return TimePeriod.fromMs(mAccumWheelRevsPeriodMs);
    }

    @Override
    public long getAccumulatedWheelRevs() {
        return mAccumWheelRevs;
    }

    @Override
    public TimePeriod getAccumulationPeriod() {
        return TimePeriod.fromMs(mAccumWheelRevsPeriodMs);
    }

    @Override
    public long getAccumulationPeriodMs() {
        return mAccumWheelRevsPeriodMs;
    }

    @Override
    public long getDeviceTimeMs() {
        return mAccumWheelRevsPeriodMs;
    }

    @Override
    public long getWheelRevs() {
        return mWheelRevs;
    }

    @Override
    public AngularSpeed getWheelSpeed() {
        return mWheelSpeed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // The summary labels the accumulated count as revs and the raw count as devRevs, and ends
        // with the base timestamp.
        sb.append("WheelRevs.Data [revs=");
        sb.append(mAccumWheelRevs);
        sb.append(" accumPeriodMs=");
        sb.append(mAccumWheelRevsPeriodMs);
        sb.append(" devRevs=");
        sb.append(mWheelRevs);
        sb.append(" wheelSpd=");
        sb.append(mWheelSpeed);
        sb.append(" ");
        sb.append(getTimeMs());
        sb.append("]");

        return sb.toString();
    }

}
