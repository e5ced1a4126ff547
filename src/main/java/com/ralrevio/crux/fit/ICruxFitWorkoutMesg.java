/*
 * Workout message view: capabilities, sport as an enum and as a code, and workout name.
 */
package com.ralrevio.crux.fit;

import unnamed.Sport;

public interface ICruxFitWorkoutMesg {

    Long getCapabilities();

    Sport getSport();

    int getSportCode();

    String getWktName();

}
