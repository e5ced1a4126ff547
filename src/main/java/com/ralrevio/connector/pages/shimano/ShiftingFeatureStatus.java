/*
 * Sorts a raw number-of-speeds byte into unavailable (0x00), no shifting feature (0xFF) or valid.
 */
package com.ralrevio.connector.pages.shimano;

/**
 * Shifting Feature Status State.
 */
public enum ShiftingFeatureStatus {

	UNAVAILABLE,
	VALID,
	NO_FEATURE;
	
	private static final int RAW_NO_GEAR_SHIFTING_FEATURE = 0xFF;
	private static final int RAW_NUMBER_OF_SPEEDS_UNAVAILABLE = 0x00;
	
	public static ShiftingFeatureStatus fromRawValue(int rawValue) {
		if (RAW_NUMBER_OF_SPEEDS_UNAVAILABLE == rawValue)
			return UNAVAILABLE;
				
		if (RAW_NO_GEAR_SHIFTING_FEATURE == rawValue)
			return NO_FEATURE;
		
		// Any other value, such as 11, is VALID; the count itself is not kept here.
		return ShiftingFeatureStatus.VALID;
	}
}
