/*
 * Decodes a tilt-limits-changed event as two consecutive signed 16-bit values, minimum first and
 * maximum second, and prints both in that order.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPE_TiltLimitsChangedPacket extends ATCPE_Packet {
	
	private final double mMinimumTilt;
	
	private final double mMaximumTilt;
	
	public ATCPE_TiltLimitsChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
		super(Type.ATCPE_TiltLimitsChangedPacket, eventCode);
		
		// The limits keep the raw integer without the division by 100 applied to tilt values, so a
		// raw 1000 reads back as 1000.0; the read order decides which value is the minimum.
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
		StringBuilder sb =  new StringBuilder("ATCPE_TiltLimitsChangedPacket [");
		sb.append(mMinimumTilt).append(',');
		return DoubleAppender.append(sb, mMaximumTilt, ']');
	}

}
