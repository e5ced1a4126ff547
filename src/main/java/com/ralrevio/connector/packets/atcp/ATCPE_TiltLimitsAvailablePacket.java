/*
 * Decodes a tilt-limits-available event as two consecutive signed 16-bit values, minimum first and
 * maximum second, and prints both in that order.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPE_TiltLimitsAvailablePacket extends ATCPE_Packet {
	
	private final double mMinimumTilt;
	
	private final double mMaximumTilt;
	
	public ATCPE_TiltLimitsAvailablePacket(Decoder decoder, ATCP_EventCode eventCode) {
		super(Type.ATCPE_TiltLimitsAvailablePacket, eventCode);
		
		// The limits are stored as raw integers without the division by 100 used for tilt values,
		// so a raw 1000 reads back as 1000.0; the order of these two reads sets which is minimum.
		mMinimumTilt = decoder.sint16();
		mMaximumTilt = decoder.sint16();
	}
	
	public double getMaximumTilt() {
		return mMaximumTilt;
	}

	public double getMinimumTilt() {
		return mMinimumTilt;
	}

	@Override
	public String toString() {
		StringBuilder sb =  new StringBuilder("ATCPE_TiltLimitsAvailablePacket [");
		sb.append(mMinimumTilt).append(',');
		return DoubleAppender.append(sb, mMaximumTilt, ']');
	}

}
