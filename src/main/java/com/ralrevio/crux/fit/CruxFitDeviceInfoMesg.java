/*
 * Exposes device fields from a native handle, with each getter making a static native call with
 * mCppObj. The boxed getters pass raw values through CruxFitValid, while the *Code getters return
 * the same native read unchecked.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

import unnamed.DateTime;

public class CruxFitDeviceInfoMesg extends CruxObject implements ICruxFitDeviceInfoMesg {

	public final static String TAG = "CruxFitDeviceInfoMesg";

	public CruxFitDeviceInfoMesg(long cppObj) {
		initCppObj(cppObj);
	}

	@Override
	public void onDestroyCppObj(long cppObj) {
		crux_free(mCppObj);
	}

	@Override
	public String TAG() {
		return TAG;
	}
	
	@Override
	public Short getAntplusDeviceType() {
		// The native read returns a short, which goes straight to CruxFitValid.uint8.
		return CruxFitValid.uint8(get_ant_plus_device_type(mCppObj));
	}
	
	@Override
	public int getAntPlusDeviceTypeCode() {
		// This is the same read as getAntplusDeviceType with no CruxFitValid check; the short is
		// widened to int.
		return get_ant_plus_device_type(mCppObj);
	}

	@Override
	public String getDescriptor() {
		return get_descriptor(mCppObj);
	}
	
	@Override
	public Short getDeviceIndex() {
		return CruxFitValid.uint8(get_device_index(mCppObj));
	}
	
	@Override
	public Integer getManufacturer() {
		return CruxFitValid.uint16(get_manufacturer(mCppObj));
	}
	
	@Override
	public int getManufacturerCode() {
		return get_manufacturer(mCppObj);
	}

	@Override
	public DateTime getTimestamp() {
		// The native long is cast to int before validTime, so only its low 32 bits survive.
		return CruxFitValid.validTime((int) get_time_stamp(mCppObj));
	}
	
	public native static short get_ant_plus_device_type(long cppObj);
	public native static String get_descriptor(long cppObj);
	public native static int get_device_index(long cppObj);
	public native static int get_manufacturer(long cppObj);
	public native static long get_time_stamp(long cppObj);
}
