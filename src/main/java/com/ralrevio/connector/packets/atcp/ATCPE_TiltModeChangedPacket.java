/*
 * Decodes a tilt-mode-changed event from one unsigned byte mapped through TiltMode.fromCode, and
 * throws PacketDecodingError rather than store a null mode, so a built packet always holds a mode.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.KickrAdvanced.TiltMode;

public class ATCPE_TiltModeChangedPacket extends ATCPE_Packet {
	
	private final TiltMode mTiltMode;
	
	public ATCPE_TiltModeChangedPacket(Decoder decoder, ATCP_EventCode eventCode) throws PacketDecodingError {
		super(Type.ATCPE_TiltModeChangedPacket, eventCode);
		
		final int tiltModeCode = decoder.uint8();
		final TiltMode tiltMode = TiltMode.fromCode(tiltModeCode);
		
		// The error propagates out of ATCPE_Packet.create, aborting decoding of the event.
		if (tiltMode == null) {
			throw new PacketDecodingError("Invalid tiltModeCode " + tiltModeCode);
		}
		
		mTiltMode = tiltMode ;
	}
	
	public TiltMode getTiltMode() {
		return mTiltMode;
	}

	@Override
	public String toString() {
		StringBuilder sb =  new StringBuilder("ATCPE_TiltModeChangedPacket [");
		sb.append(mTiltMode).append(']');
		return sb.toString();
	}

}
