/*
 * Names the error codes carried in reply packets and maps a code to its name for logs. Codes 0x5
 * and 0x9 have no constant, so they and any other unlisted value fall to the default branch.
 */
package com.ralrevio.connector.packets.ppm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PPM_ErrorCode {
	
    public static final int NO_ERROR              = 0x0;
    public static final int PARAMETER             = 0x1;
    public static final int BATTERY               = 0x2;
    public static final int ZERO                  = 0x3;
    public static final int ZERO_RANGE            = 0x4;
    public static final int NOISE                 = 0x6;
    public static final int LOAD_WITHOUT_ZERO     = 0x7;
    public static final int LOAD_OUT_OF_RANGE     = 0x8;
    public static final int NO_RSP_FROM_SUB       = 0xA;
    public static final int NOT_SUPPORTED         = 0xB;
    public static final int OTHER                 = 0xC;
    public static final int TEMP_RAPID_CHANGE     = 0xD;

    /**
     * This marker annotation flags int values meant to be one of these constants. With SOURCE
     * retention it is dropped at compile time and adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PPM_ErrorCodeEnum {}
	
	public static String toString(int errorCode) {
		switch (errorCode) {
		case NO_ERROR:
			return "NO_ERROR";
		case PARAMETER:
			return "PARAMETER";
		case BATTERY:
			return "BATTERY";
		case ZERO:
			return "ZERO";
		case ZERO_RANGE:
			return "ZERO_RANGE";
		case NOISE:
			return "NOISE";
		case LOAD_WITHOUT_ZERO:
			return "LOAD_WITHOUT_ZERO";
		case LOAD_OUT_OF_RANGE:
			return "LOAD_OUT_OF_RANGE";
		case NO_RSP_FROM_SUB:
			return "NO_RSP_FROM_SUB";
		case NOT_SUPPORTED:
			return "NOT_SUPPORTED";
		case OTHER:
			return "OTHER";
		case TEMP_RAPID_CHANGE:
			return "TEMP_RAPID_CHANGE";
		default:
			// Unknown codes print in decimal, so 0x9 gives UNKNOWN_9.
			return new StringBuilder("UNKNOWN_").append(errorCode).toString();
		}
	}
}
