/*
 * Holds a native decoder: the constructor creates it and stores the handle through initCppObj, and
 * finalize releases it through destroy_cpp_obj.
 */
package com.ralrevio.crux.codecs.json;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

/**
 * Wraps a native JSON decoder object.
 * 
 */
public class CruxJsonDecoder extends CruxObject {

	/**
	 * A shared static logger replaces the per-instance one from the base class.
	 */
	private static final Logger		L	= new Logger("CruxJsonDecoder");

	/**
	 * Create a CruxJsonDecoder
	 */
	public CruxJsonDecoder() {
		initCppObj(create_cpp_obj());
	}
	
	@Override
	public Logger L() {
		return L;
	}
	
	@Override
	public void onDestroyCppObj(long cppObj) {
		destroy_cpp_obj(cppObj);
	}
	
	private native long create_cpp_obj();

	private native void destroy_cpp_obj(long cppObj);
	
}
