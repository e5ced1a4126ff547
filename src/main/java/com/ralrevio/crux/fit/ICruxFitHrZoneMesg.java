package com.ralrevio.crux.fit;

/**
 * A heart-rate zone: its upper bound, or null.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitHrZoneMesg extends ICruxFitMesg {

    Short getHighBpm();

}
