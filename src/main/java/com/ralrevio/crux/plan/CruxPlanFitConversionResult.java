package com.ralrevio.crux.plan;

/**
 * Maps the int codes from the Fit native converter, 0 to 2, to named results, with a lookup that
 * can fall back to a default for unknown codes.
 */
public enum CruxPlanFitConversionResult {

	SUCCESS(0),
	FILE_ERROR(1),
	NOT_A_PLAN(2);
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	public static final CruxPlanFitConversionResult[] VALUES = CruxPlanFitConversionResult.values();
	
	public static CruxPlanFitConversionResult fromCode(int code) {
		// A linear scan over the cached VALUES array; a code with no match, such as 3, returns
		// null.
		for (CruxPlanFitConversionResult value : VALUES) {
			if (value.getCode() == code) {
				return value;
			}
		}
		
		return null;
	}
	
	public static CruxPlanFitConversionResult fromCode(int code, CruxPlanFitConversionResult def) {
		// Callers such as CruxPlanConverterFit pass FILE_ERROR as def, so any unknown native code
		// reads as a file error.
		CruxPlanFitConversionResult value = fromCode(code);
		if (value != null) {
			return value;
		} else {
			return def;
		}
	}

	private final int code;

	private CruxPlanFitConversionResult(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public boolean success() {
		// True only for SUCCESS; both FILE_ERROR and NOT_A_PLAN give false.
		return this == SUCCESS;
	}
	
}
