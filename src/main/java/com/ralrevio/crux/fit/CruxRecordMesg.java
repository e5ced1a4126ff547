package com.ralrevio.crux.fit;

/**
 * One record of a track: its time in ms since 1970 and the values read at that time, each null when absent.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface CruxRecordMesg {

    Integer getPositionLat();
    Integer getPositionLong();
    Float getAltitude();
    Short getHeartRate();
    Short getCadence();
    Integer getPower();
    Short getLeftRightBalance();
    Float getDistance();
    Float getSpeed();
    Float getGrade();
    Byte getTemperature();
    Float getLeftPedalSmoothness();
    Float getRightPedalSmoothness();
    Float getCombinedPedalSmoothness();
    Float getRightTorqueEffectiveness();
    Float getLeftTorqueEffectiveness();
    Float getStanceTime();
    Float getVerticalOscillation();
    Float getTotalHemoglobinConc();
    Float getSaturatedHemoglobinPercent();
    Short getGpsAccuracy();
    Float getBatterySoc();
    long getTimeMs();

}
