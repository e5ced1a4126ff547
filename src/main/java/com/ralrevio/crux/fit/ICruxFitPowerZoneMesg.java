package com.ralrevio.crux.fit;

/**
 * A power zone: its upper bound in watts, or null.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitPowerZoneMesg extends ICruxFitMesg {

    Integer getHighValue();

}
