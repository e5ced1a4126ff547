/*
 * Gives read access to the totals, averages, minimums and maximums of a lap or session, each one a
 * nullable value. Zone times are read one zone at a time by number, alongside counts of hr and
 * power zones, and the hemoglobin values take a leftOrRight argument that selects which reading is
 * returned.
 */
package com.ralrevio.crux.fit;

/**
 * The totals shared by laps and sessions; each getter returns null when the field is absent.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitPeriodMesg {

    Float getAvgAltitude();
    Short getAvgCadence();
    Float getAvgGrade();
    Short getAvgHeartRate();
    Integer getAvgPower();
    Short getAvgRunningCadence();
    Float getAvgSaturatedHemoglobinPercent(int leftOrRight);
    Float getAvgSpeed();
    Byte getAvgTemperature();
    Float getAvgTotalHemoglobinConc(int leftOrRight);
    Integer getLeftRightBalance();
    Float getMaxAltitude();
    Short getMaxCadence();
    Short getMaxHeartRate();
    Float getMaxNegGrade();
    Float getMaxPosGrade();
    Integer getMaxPower();
    Short getMaxRunningCadence();
    Float getMaxSaturatedHemoglobinPercent(int leftOrRight);
    Float getMaxSpeed();
    Byte getMaxTemperature();
    Float getMaxTotalHemoglobinConc(int leftOrRight);
    Float getMinAltitude();
    Short getMinHeartRate();
    Float getMinSaturatedHemoglobinPercent(int leftOrRight);
    Float getMinTotalHemoglobinConc(int leftOrRight);
    Integer getNormalizedPower();
    // These two counts are plain ints and so are never null, unlike the other getters.
    int getNumTimeInHrZone();
    int getNumTimeInPowerZone();
    // The zoneNumber picks which zone's time is read; a zone with no recorded time gives null.
    Float getTimeInHrZone(int zoneNumber);
    Float getTimeInPowerZone(int zoneNumber);
    Integer getTotalAscent();
    Integer getTotalCalories();
    Integer getTotalDescent();
    Float getTotalDistance();
    Float getTotalElapsedTime();
    Float getTotalTimerTime();
    Long getTotalWork();

}
