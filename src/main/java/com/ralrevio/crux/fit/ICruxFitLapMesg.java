/*
 * Lap message view that adds a timestamp to the period and base message interfaces it extends.
 */
package com.ralrevio.crux.fit;

import unnamed.DateTime;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitLapMesg extends ICruxFitPeriodMesg, ICruxFitMesg {

    DateTime getTimestamp();

}
