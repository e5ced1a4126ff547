package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

import unnamed.Sport;

public class CruxFitCourseMesg extends CruxObject implements ICruxFitCourseMesg {

	public final static String TAG = "CruxFitCourseMesg";

	public CruxFitCourseMesg(long cppObj) {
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
	public String getName() {
		return get_name(mCppObj);
	}

	@Override
	public Sport getSport() {
		// Narrowing to short keeps only the low 16 bits of the native code before
		// Sport.fromCode maps it.
		return Sport.fromCode((short) getSportCode());
	}

	/**
	 * Raw native sport code, with no mapping to Sport.
	 */
	public int getSportCode() {
		return get_sport_code(mCppObj);
	}

	public native static String get_name(long cppObj);

	public native static int get_sport_code(long cppObj);
}
