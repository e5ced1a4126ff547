/*
 * Decodes a target-tilt-changed event from one signed 16-bit value in hundredths, so a raw -250
 * becomes a target tilt of -2.5; toString formats that double through DoubleAppender.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

import unnamed.DoubleAppender;

public class ATCPE_TargetTiltChangedPacket extends ATCPE_Packet {
	
	private final double mTargetTilt;
	
	public ATCPE_TargetTiltChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
		super(Type.ATCPE_TargetTiltChangedPacket, eventCode);
		
		mTargetTilt = (double) decoder.sint16() / 100D;
	}
	
	public double getTargetTilt() {
		return mTargetTilt;
	}

	@Override
	public String toString() {
		return DoubleAppender.append(new StringBuilder("ATCPE_TargetTiltChangedPacket ["), mTargetTilt, ']');
	}

}
