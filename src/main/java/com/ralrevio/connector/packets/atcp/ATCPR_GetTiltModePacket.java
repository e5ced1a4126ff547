/*
 * Covers the get-tilt-mode exchange: encode returns the lone GET_TILT_MODE op code byte, and the
 * constructor maps one unsigned byte of the response through TiltMode.fromCode.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.KickrAdvanced.TiltMode;

public class ATCPR_GetTiltModePacket extends ATCPR_Packet {
	
	private final TiltMode mTiltMode;

	public ATCPR_GetTiltModePacket(int rspCode, Decoder decoder) throws PacketDecodingError {
		super(Type.ATCPR_GetTiltModePacket, rspCode);
		
		final int tiltModeCode = decoder.uint8();
		final TiltMode tiltMode = TiltMode.fromCode(tiltModeCode);
		
		// An unrecognised mode byte throws PacketDecodingError, which propagates out of
		// ATCPR_Packet.create, so a built packet never holds a null mode, even when the response
		// code reports failure.
		if (tiltMode == null) {
			throw new PacketDecodingError("Invalid tiltModeCode " + tiltModeCode);
		}
		
		mTiltMode = tiltMode ;
	}
	
	public static byte encode() {
		return (byte) ATCP_OpCode.GET_TILT_MODE.getCode();
	}
	
	public TiltMode getTiltMode() {
		return mTiltMode;
	}

	@Override
	public String toString() {
		StringBuilder sb =  new StringBuilder("ATCPR_GetTiltModePacket [");
		sb.append(mTiltMode).append(']');
		return sb.toString();
	}
}
