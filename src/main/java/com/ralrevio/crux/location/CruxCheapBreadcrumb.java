/*
 * Keeps a growing list of timestamped lat/lon points in a native object and reads them back by
 * index. The constructor creates the native object and hands its handle to initCppObj. Every later
 * call passes mCppObj to a native method, and onDestroyCppObj frees the handle through
 * destroy_cpp_obj. size() and getTotalAdds() are separate native counts, so the list can hold
 * fewer points than were added, and toString reports the share that was kept.
 */
package com.ralrevio.crux.location;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

/**
 * Java wrapper for the cpp CruxCheapBreadcrumb class.
 * 
 */
public class CruxCheapBreadcrumb extends CruxObject {

	private static final Logger L = new Logger("CruxCheapBreadcrumb");

	public CruxCheapBreadcrumb() {
		initCppObj(create_cpp_obj());
	}

	@Override
	public Logger L() {
		return L;
	}

	/**
	 * The timestamp and coordinates go straight to the native object, and the Java side keeps no
	 * copy of them.
	 */
	public void add(long timeMs, double lat, double lon) {
		add(mCppObj, timeMs, lat, lon);
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Accessors
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public double getLat(int idx) {
		// idx indexes the points the native object holds, the same index space that getLon uses;
		// read size() first to bound it.
		return get_lat(mCppObj, idx);
	}

	public double getLon(int idx) {
		return get_lon(mCppObj, idx);
	}

	/**
	 * Counts calls to add on the native side, which can differ from size(); toString divides one
	 * by the other.
	 */
	public int getTotalAdds() {
		return get_total_adds(mCppObj);
	}

	@Override
	public void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}

	public int size() {
		return size(mCppObj);
	}
	

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Object methods
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public String toString() {
		// size and total come from two separate native calls. For example, size 25 and total 200
		// give 25*100/200 = 12, because integer division drops the .5, and size 1 with total 3
		// gives 33.
		int size = size();
		int total = getTotalAdds();
		// Percentage of added points that were kept; 0 when nothing was added yet
		int percent = total > 0 ? size * 100 / total : 0;
		return new StringBuilder("CruxCheapBreadcrumb [size=").append(size) //
				.append(" total=").append(total) //
				.append(" ").append(percent).append("%]") //
				.toString();
	}
	

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Native methods
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private native int size(long native_object);
	
	private native void add(long native_object, long ts, double lat, double lon);
	
	private native int get_total_adds(long native_object);

	private native double get_lat(long native_object, int idx);
	
	private native double get_lon(long native_object, int idx);

	private native long create_cpp_obj();

	private native void destroy_cpp_obj(long native_object);
}
