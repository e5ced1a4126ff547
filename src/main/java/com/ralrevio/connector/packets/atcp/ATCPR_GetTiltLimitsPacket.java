/*
 * Covers the get-tilt-limits exchange: encode returns the lone GET_TILT_LIMITS op code byte, and
 * the constructor reads two signed 16-bit values from the response, minimum then maximum.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPR_GetTiltLimitsPacket extends ATCPR_Packet {
	
	private final double mMinimumTilt;
	
	private final double mMaximumTilt;
	
	public ATCPR_GetTiltLimitsPacket(int rspCode, Decoder decoder) {
		super(Type.ATCPR_GetTiltLimitsPacket, rspCode);
		
		// The limits are not divided by 100 as tilt values are, so raw -500 reads back as -500.0;
		// the read order decides which field is the minimum.
		mMinimumTilt = decoder.sint16();
		mMaximumTilt = decoder.sint16();
	}
	
	public static byte encode() {
		return (byte) ATCP_OpCode.GET_TILT_LIMITS.getCode();
	}
	
	public double getMaximumTilt() {
		return mMaximumTilt;
	}

	public double getMinimumTilt() {
		return mMinimumTilt;
	}

	@Override
	public String toString() {
		StringBuilder sb =  new StringBuilder("ATCPR_GetTiltLimitsPacket [");
		sb.append(mMinimumTilt).append(',');
		return DoubleAppender.append(sb, mMaximumTilt, ']');
	}
}
