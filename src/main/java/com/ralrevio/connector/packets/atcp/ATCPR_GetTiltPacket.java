/*
 * Covers the get-tilt exchange: encode returns the lone GET_TILT op code byte, and the constructor
 * reads a signed 16-bit value divided by 100, so raw -75 becomes -0.75.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPR_GetTiltPacket extends ATCPR_Packet {
	
	private final double mTilt;

	public ATCPR_GetTiltPacket(int rspCode, Decoder decoder) {
		super(Type.ATCPR_GetTiltPacket, rspCode);
		
		mTilt = (double) decoder.sint16() / (double) 100;
	}
	
	public static byte encode() {
		return (byte) ATCP_OpCode.GET_TILT.getCode();
	}
	
	public double getTilt() {
		return mTilt;
	}

	@Override
	public String toString() {
		return DoubleAppender.append(new StringBuilder("ATCPR_GetTiltPacket ["), mTilt, ']');
	}
}
