/*
 * Smallest working subclass: the constructor creates the native object and stores its handle, and
 * onDestroyCppObj hands that handle back to the native destroy call.
 */
package com.ralrevio.crux;

import com.ralrevio.common.log.Logger;

/**
 * A template for a {@link CruxObject}
 * 
 */
public class CruxObjectTemplate extends CruxObject {

	/**
	 * One static logger serves all instances instead of the lazily built per-instance one.
	 */
	private static final Logger	L	= new Logger("CruxObjectTemplate");

	/**
	 * Create a new CruxObject
	 */
	public CruxObjectTemplate() {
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
