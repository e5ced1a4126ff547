/*
 * Segment lap message view with name, start time, total timer time and segment UUID.
 */
package com.ralrevio.crux.fit;

import unnamed.DateTime;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitSegmentLapMesg extends ICruxFitMesg {

    String getName();
    DateTime getStartTime();
    Float getTotalTimerTime();
    String getUuid();

}
