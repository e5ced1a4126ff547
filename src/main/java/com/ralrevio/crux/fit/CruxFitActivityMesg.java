/*
 * Holds a native object handle given to the constructor and reads one timer value from it through
 * a static native call.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

public class CruxFitActivityMesg extends CruxObject implements ICruxFitActivityMesg {

	public final static String TAG = "CruxFitActivityMesg";

	public CruxFitActivityMesg(long cppObj) {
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
	public Float getTotalTimerTime() {
		int totalTimerTimeMs = get_total_timer_time(mCppObj);
		// A native -1 means no value and yields null; any other count is divided by 1000, so 90500
		// becomes 90.5f.
		return totalTimerTimeMs != -1 ? totalTimerTimeMs / 1000f : null;
	}

	public native static int get_total_timer_time(long cppObj);
}
