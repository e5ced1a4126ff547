/*
 * Converts a file of the ErgMrc kind into a plan file, and tests whether a file is of that kind.
 * Both are static native calls that take absolute paths. No native object is created, so
 * onDestroyCppObj has nothing to free.
 */
package com.ralrevio.crux.plan;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

import java.io.File;

/**
 * Java wrapper for the cpp CruxPlanConverterErgMrc class.
 * 
 */
public class CruxPlanConverterErgMrc extends CruxObject {

	private static final Logger L = new Logger("CruxPlanConverterErgMrc");

	public static CruxPlanErgMrcConversionResult convertToPlan(File infile, File outfile) {
		// Both paths are made absolute before they cross into native code, so relative Files are
		// resolved against the working directory.
		int result = convert_to_plan(infile.getAbsolutePath(), outfile.getAbsolutePath());
		// Codes outside 0 to 3 fall back to FILE_ERROR, so a native result of 9 comes back as
		// FILE_ERROR rather than null.
		return CruxPlanErgMrcConversionResult.fromCode(result, CruxPlanErgMrcConversionResult.FILE_ERROR);
	}

	public static boolean isFormat(File file) {
		return is_format(file.getAbsolutePath());
	}

	@Override
	public Logger L() {
		return L;
	}

	@Override
	public void onDestroyCppObj(long cppObj) {
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// STATIC
	//
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Native methods
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private static native boolean is_format(String infile);

	private static native int convert_to_plan(String infile, String outfile);

}
