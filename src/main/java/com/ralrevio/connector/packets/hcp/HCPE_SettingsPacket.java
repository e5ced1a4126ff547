/*
 * Decodes a settings reply into fan speed and mode, reading two unsigned bytes from the decoder in
 * that order after the status goes to the base.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPE_SettingsPacket extends HCPE_Packet {

	public final double mFanSpeedPercent;
	
	public final int mMode;
	
	public HCPE_SettingsPacket(int status, Decoder decoder) {
		super(302, status);
		
		// The value is stored as a double but is always a whole number taken from one byte.
		mFanSpeedPercent = decoder.uint8();
		mMode = decoder.uint8();
	}
	
	public double getFanSpeedPercent() {
		return mFanSpeedPercent;
	}
	
	public int getMode() {
		return mMode;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("HCPE_SettingsPacket [")
		.append(mFanSpeedPercent)
		.append(" ")
		.append(mMode)
		.append(']')
		.toString();
	}

}
