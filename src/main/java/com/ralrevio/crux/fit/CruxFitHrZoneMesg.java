/*
 * Exposes a single field, the high bpm, from a native heart-rate-zone handle. The value is read
 * natively and passed through CruxFitValid.uint8.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

public class CruxFitHrZoneMesg extends CruxObject implements ICruxFitHrZoneMesg {

	public final static String TAG = "CruxFitHrZoneMesg";

	public CruxFitHrZoneMesg(long cppObj) {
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
	public Short getHighBpm() {
		return CruxFitValid.uint8(get_high_bpm(mCppObj));
	}

	public native static int get_high_bpm(long cppObj);
}
