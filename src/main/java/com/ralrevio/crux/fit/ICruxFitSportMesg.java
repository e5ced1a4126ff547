/*
 * Sport message view that gives sport and sub-sport each as an enum and as a raw int code.
 */
package com.ralrevio.crux.fit;

import unnamed.Sport;
import unnamed.SubSport;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitSportMesg {
    Sport getSport();
    int getSportCode();
    SubSport getSubSport();
    int getSubSportCode();
}
