/*
 * Decodes a wheel-base-changed event as one unsigned 16-bit value read after the event code, and
 * returns it unchanged from getWheelBase.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;


public class ATCPE_WheelBaseChangedPacket extends ATCPE_Packet {
	
	private final int mWheelBaseMm;
	
	public ATCPE_WheelBaseChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
		super(Type.ATCPE_WheelBaseChangedPacket, eventCode);
		
		mWheelBaseMm = decoder.uint16();
	}
	
	public int getWheelBase() {
		return mWheelBaseMm;
	}

	@Override
	public String toString() {
		return new StringBuilder("ATCPE_WheelBaseChangedPacket [").append(mWheelBaseMm).append(']').toString();
	}

}
