/*
 * Device info message view that gives manufacturer and ANT+ device type both as boxed values and
 * as raw int codes, plus descriptor, device index and timestamp.
 */
package com.ralrevio.crux.fit;

import unnamed.DateTime;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitDeviceInfoMesg extends ICruxFitMesg {

    Short getAntplusDeviceType();
    int getAntPlusDeviceTypeCode();
    String getDescriptor();
    Short getDeviceIndex();
    Integer getManufacturer();
    int getManufacturerCode();
    DateTime getTimestamp();
}
