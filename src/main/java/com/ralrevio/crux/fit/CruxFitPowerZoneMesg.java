/*
 * Exposes one value, the high value, from a native power-zone handle. It is read by a static
 * native call and checked with CruxFitValid.uint16.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

public class CruxFitPowerZoneMesg extends CruxObject implements ICruxFitPowerZoneMesg {

	public final static String TAG = "CruxFitPowerZoneMesg";

	public CruxFitPowerZoneMesg(long cppObj) {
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
	public Integer getHighValue() {
		// The native int goes unscaled to the one-argument uint16 overload, giving an Integer.
		return CruxFitValid.uint16(get_high_value(mCppObj));
	}

	public native static int get_high_value(long cppObj);
}
