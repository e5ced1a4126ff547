/*
 * Plain holder of live session values; DCEquipment.updateSportData fills some of them from console
 * replies, and only the incline sits behind accessors.
 */
package com.cynovia.domyos;

/**
 * The live values an equipment reports during a session.
 */
public class DCSportData {
    public int watt;
    public int currentRPM;
    public int currentSPM;
    public int count;
    public int torqueResistanceLevel;
    public float targetInclinePercentage;
    public int timePer500mInSeconds;
    public float currentSpeedKmPerHour;
    public float currentSessionAverageSpeed;
    public float currentSessionCumulativeKM;
    public int currentSessionCumulativeKCal;
    public int analogHeartRate;
    public long elapsedTime;
    /**
     * Written through setmIncline, which updateSportData uses for the incline key.
     */
    private int mIncline;

    public int getmIncline() {
        return mIncline;
    }

    public void setmIncline(int incline) {
        this.mIncline = incline;
    }
}
