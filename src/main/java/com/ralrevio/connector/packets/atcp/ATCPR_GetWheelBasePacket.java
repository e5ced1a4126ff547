/*
 * Covers the get-wheel-base exchange: encode returns the lone GET_WHEEL_BASE op code byte, and the
 * constructor reads one unsigned 16-bit value from the response payload.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;


public class ATCPR_GetWheelBasePacket extends ATCPR_Packet {
	
	private final int mWheelBase;

	public ATCPR_GetWheelBasePacket(int rspCode, Decoder decoder) {
		super(Type.ATCPR_GetWheelBasePacket, rspCode);
		
		mWheelBase = decoder.uint16();
	}
	
	public static byte encode() {
		return (byte) ATCP_OpCode.GET_WHEEL_BASE.getCode();
	}
	
	public int getWheelBase() {
		return mWheelBase;
	}

	@Override
	public String toString() {
		return new StringBuilder("ATCPR_GetWheelBasePacket [").append(mWheelBase).append(']').toString();
	}

}
