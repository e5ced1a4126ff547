/*
 * Exposes distance, name, latitude, longitude and a point type from a native course-point handle.
 * Each getter makes a static native call with mCppObj, and numeric values pass through
 * CruxFitValid helpers.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

import unnamed.CoursePointType;

public class CruxFitCoursePointMesg extends CruxObject implements ICruxFitCoursePointMesg {

	public final static String TAG = "CruxFitCoursePointMesg";

	public CruxFitCoursePointMesg(long cppObj) {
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
	public Float getDistance() {
		return CruxFitValid.uint32(get_distance(mCppObj), 100f);
	}
	
	@Override
	public String getName() {
		return get_name(mCppObj);
	}
	
	@Override
	public Integer getPositionLat() {
		return CruxFitValid.sint32(get_position_lat(mCppObj));
	}
	
	@Override
	public Integer getPositionLong() {
		return CruxFitValid.sint32(get_position_long(mCppObj));
	}

	@Override
	public CoursePointType getType() {
		// The code is narrowed to short to compare with CoursePointType.code. A code that matches
		// no constant gives INVALID, so the method never returns null.
		final short typeCode = (short) getTypeCode();
		for (CoursePointType type : CoursePointType.values()) {
			if (typeCode == type.code)
				return type;
		}
		return CoursePointType.INVALID;
	}

	@Override
	public int getTypeCode() {
		return get_type_code(mCppObj);
	}
	
	public native static int get_distance(long cppObj);
	public native static String get_name(long cppObj);
	public native static int get_position_lat(long cppObj);
	public native static int get_position_long(long cppObj);
	public native static int get_type_code(long cppObj);
}
