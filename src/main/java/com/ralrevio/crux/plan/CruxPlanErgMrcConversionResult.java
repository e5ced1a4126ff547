/*
 * Maps the int codes returned by the ErgMrc native converter to named results. A lookup by code
 * can fall back to a default when the code is unknown.
 */
package com.ralrevio.crux.plan;

public enum CruxPlanErgMrcConversionResult {

	SUCCESS(0),
	FILE_ERROR(1),
	MEMORY_ALLOCATION_FAILED(2),
	NOT_A_PLAN(3);
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static final CruxPlanErgMrcConversionResult[] VALUES = CruxPlanErgMrcConversionResult.values();
	
	public static CruxPlanErgMrcConversionResult fromCode(int code) {
		// A linear scan over the cached VALUES array: the first matching code wins, and an unknown
		// code returns null.
		for (CruxPlanErgMrcConversionResult value : VALUES) {
			if (value.getCode() == code) {
				return value;
			}
		}
		
		return null;
	}
	
	public static CruxPlanErgMrcConversionResult fromCode(int code, CruxPlanErgMrcConversionResult def) {
		// The same lookup, but def is returned for unknown codes: fromCode(7, FILE_ERROR) gives
		// FILE_ERROR, and fromCode(3, FILE_ERROR) gives NOT_A_PLAN.
		CruxPlanErgMrcConversionResult value = fromCode(code);
		if (value != null) {
			return value;
		} else {
			return def;
		}
	}

	private final int code;

	private CruxPlanErgMrcConversionResult(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public boolean success() {
		// True only for SUCCESS; all three error codes give false.
		return this == SUCCESS;
	}
	
}
