package com.ralrevio.crux.fit;

/**
 * The id message a recording device adds: workout id, device id and workout type.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitWahooIdMesg extends ICruxFitMesg {

    Integer getWorkoutId();
    String getDeviceId();
    Integer getStdWorkoutType();

}
