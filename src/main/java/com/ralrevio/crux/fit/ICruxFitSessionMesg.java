/*
 * Session message view that adds to the period and base message interfaces the power, intensity,
 * stress and battery figures, lap count, timestamp, elapsed time and developer fields, and gives
 * sport and sub-sport each as an enum and a raw int code.
 */
package com.ralrevio.crux.fit;

import unnamed.Sport;
import unnamed.SubSport;
import unnamed.DateTime;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitSessionMesg extends ICruxFitPeriodMesg, ICruxFitMesg {

    Float getIntensityFactor();
    Float getLevBatteryConsumption();
    Iterable<ICruxFitDeveloperField> getCruxFitDeveloperFields();
    Integer getNormalizedPower();
    Integer getNumLaps();
    Sport getSport();
    int getSportCode();
    SubSport getSubSport();
    int getSubSportCode();
    Integer getThresholdPower();
    DateTime getTimestamp();
    Float getTotalElapsedTime();
    Float getTrainingStressScore();

}
