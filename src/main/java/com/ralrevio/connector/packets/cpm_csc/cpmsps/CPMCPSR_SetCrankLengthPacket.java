/*
 * Builds the request that writes a new crank length and represents its answer, which carries only
 * the response code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmsps;

import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.WFUtility;

public class CPMCPSR_SetCrankLengthPacket extends CPMCPSR_Packet {

	public CPMCPSR_SetCrankLengthPacket (int rspCode) {
		super(Packet.Type.CPMCPSR_SetCrankLengthPacket, rspCode);
	}

	// Crank length is sent in units of 0.1 mm, little-endian
	public static byte[] encodeRequest(double crankLengthMm) {
		final byte[] result = new byte[1 + 2];

		// For example, 172.5 mm becomes 1725 (0x06BD), which gives the bytes op code, 0xBD, 0x06.
		// The int cast drops any part below 0.1 mm.
		final int crankLength = WFUtility.USHORT((int) (crankLengthMm * 10));
		result[1] = (byte) crankLength;
		result[2] = (byte) (crankLength >> 8);

		result[0] = CPMCPS_Packet.CPMCPS_OpCode.SET_CRANK_LENGTH.getCode();

		return result;
	}

	@Override
	public String toString() {
		return "CPMCPSR_SetCrankLengthPacket [getRspCode()=" + getRspCode() + "]";
	}

}
