/*
 * Covers the get-target-tilt exchange: encode returns the lone GET_TARGET_TILT op code byte, and
 * the constructor reads a signed 16-bit value in hundredths, so raw 120 becomes 1.2.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPR_GetTargetTiltPacket extends ATCPR_Packet {
	
	private final double mTargetTilt;

	public ATCPR_GetTargetTiltPacket(int rspCode, Decoder decoder) {
		super(Type.ATCPR_GetTargetTiltPacket, rspCode);
		
		mTargetTilt = (double) decoder.sint16() / (double) 100;
	}
	
	public static byte encode() {
		return (byte) ATCP_OpCode.GET_TARGET_TILT.getCode();
	}
	
	public double getTargetTilt() {
		return mTargetTilt;
	}

	@Override
	public String toString() {
		return DoubleAppender.append(new StringBuilder("ATCPR_GetTargetTiltPacket ["), mTargetTilt, ']');
	}
}
