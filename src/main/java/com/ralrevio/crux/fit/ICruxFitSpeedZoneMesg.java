package com.ralrevio.crux.fit;

/**
 * A speed zone: name, upper bound in m/s and message index, each null when absent.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitSpeedZoneMesg extends ICruxFitMesg {

    String getName();
    Float getHighValue();
    Integer getMessageIndex();

}
