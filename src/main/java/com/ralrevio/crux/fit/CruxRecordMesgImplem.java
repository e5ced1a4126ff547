/*
 * Holds one parsed record: a time in milliseconds, an active flag fixed at construction, and an
 * optional latitude and longitude. CruxFitParser fills in the position as values for the same time
 * arrive. Every other CruxRecordMesg reading returns null, meaning absent.
 */
package com.ralrevio.crux.fit;

public class CruxRecordMesgImplem implements CruxRecordMesg {
    private final long mTimeMs;
    private final boolean mIsActive;

    /**
     * Boxed so that null means the coordinate was never set, and the parser reports a location
     * only when both are non-null.
     */
    private Integer mPositionLat;
    private Integer mPositionLon;

    public CruxRecordMesgImplem(long timeMs, boolean isActive) {
        mTimeMs = timeMs;
        mIsActive = isActive;
    }

    @Override
    public Float getAltitude() {
        return null;
    }

    @Override
    public Float getBatterySoc() {
        return null;
    }

    @Override
    public Short getCadence() {
        return null;
    }

    @Override
    public Float getCombinedPedalSmoothness() {
        return null;
    }

    @Override
    public Float getDistance() {
        return null;
    }

    @Override
    public Short getGpsAccuracy() {
        return null;
    }

    @Override
    public Float getGrade() {
        return null;
    }

    @Override
    public Short getHeartRate() {
        return null;
    }

    @Override
    public Float getLeftPedalSmoothness() {
        return null;
    }

    @Override
    public Short getLeftRightBalance() {
        return null;
    }

    @Override
    public Float getLeftTorqueEffectiveness() {
        return null;
    }

    @Override
    public Integer getPower() {
        return null;
    }

    @Override
    public Float getRightPedalSmoothness() {
        return null;
    }

    @Override
    public Float getRightTorqueEffectiveness() {
        return null;
    }

    @Override
    public Float getSaturatedHemoglobinPercent() {
        return null;
    }

    @Override
    public Float getSpeed() {
        return null;
    }

    @Override
    public Float getStanceTime() {
        return null;
    }

    @Override
    public Byte getTemperature() {
        return null;
    }

    @Override
    public Float getTotalHemoglobinConc() {
        return null;
    }

    @Override
    public Float getVerticalOscillation() {
        return null;
    }

    @Override
    public Integer getPositionLat() {
        return mPositionLat;
    }

    @Override
    public Integer getPositionLong() {
        return mPositionLon;
    }

    @Override
    public long getTimeMs() {
        return mTimeMs;
    }
    
    /**
     * Set in the constructor, and CruxFitParser passes true only for values that arrived during
     * message 20.
     */
    public boolean isActive() {
        return mIsActive;
    }

    public void setPositionLat(int val) {
        mPositionLat = val;
    }

    public void setPositionLong(int val) {
        mPositionLon = val;
    }

    @Override
    public String toString() {
        // Shows only the time and position, the only fields this class stores values for.
        return "CruxRecordMesgImplem [mTimeMs=" + mTimeMs + " lat=" + mPositionLat +  " lon=" + mPositionLon + "]";
    }

}
