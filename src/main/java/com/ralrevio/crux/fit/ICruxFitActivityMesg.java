package com.ralrevio.crux.fit;

/**
 * The activity message: the total timer time in seconds, or null.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitActivityMesg extends ICruxFitMesg {

    Float getTotalTimerTime();

}
