/*
 * Only manages a native handle: the constructor passes it to initCppObj, and crux_free releases
 * mCppObj; no field is read.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

public class CruxFitFileIdMesg extends CruxObject implements ICruxFitFileIdMesg {

	public final static String TAG = "CruxFitFileIdMesg";

	public CruxFitFileIdMesg(long cppObj) {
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
}
