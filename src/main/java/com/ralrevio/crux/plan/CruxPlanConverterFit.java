/*
 * Converts a file of the Fit kind into a plan file through one static native call on absolute
 * paths, and maps the returned int to a CruxPlanFitConversionResult. No native object is created,
 * so onDestroyCppObj is left empty.
 */
package com.ralrevio.crux.plan;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;

import java.io.File;

/**
 * Java wrapper for the cpp CruxPlanConverterFit class.
 * 
 */
public class CruxPlanConverterFit extends CruxObject {

	private static final Logger L = new Logger("CruxPlanConverterFit");

	public static CruxPlanFitConversionResult convertToPlan(File infile, File outfile) {
		int result = convert_to_plan(infile.getAbsolutePath(), outfile.getAbsolutePath());
		// Known codes are 0 to 2, and any other code, such as 5, maps to FILE_ERROR. Code 2 means
		// NOT_A_PLAN here but MEMORY_ALLOCATION_FAILED in the ErgMrc result enum, so the two code
		// sets must not be mixed.
		return CruxPlanFitConversionResult.fromCode(result, CruxPlanFitConversionResult.FILE_ERROR);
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

	private static native int convert_to_plan(String infile, String outfile);
}
