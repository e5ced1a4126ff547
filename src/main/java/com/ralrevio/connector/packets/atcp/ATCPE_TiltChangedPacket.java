/*
 * Decodes a current-tilt-changed event from one signed 16-bit value divided by 100, so a raw 375
 * yields 3.75 from getTilt; toString formats it through DoubleAppender.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPE_TiltChangedPacket extends ATCPE_Packet {
	
	private final double mTilt;
	
	public ATCPE_TiltChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
		super(Type.ATCPE_TiltChangedPacket, eventCode);
		
		mTilt = (double) decoder.sint16() / (double) 100;
	}
	
	public double getTilt() {
		return mTilt;
	}

	@Override
	public String toString() {
		return DoubleAppender.append(new StringBuilder("ATCPE_TiltChangedPacket ["), mTilt, ']');
	}

}
