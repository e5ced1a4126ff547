/*
 * Decodes the device's answer to a crank-length request and builds that request, which is a single
 * op-code byte. On success the payload holds the length as a 16-bit count of 0.1 mm, which is
 * converted to millimetres; on failure the length is -1.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmsps;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPSR_GetCrankLengthPacket extends CPMCPSR_Packet {

	private final double	crankLengthMm;		// -1 on failure

	public CPMCPSR_GetCrankLengthPacket (int rspCode, Decoder decoder) {
		super(Packet.Type.CPMCPSR_GetCrankLengthPacket, rspCode);

		// The payload is read only on success, because a failed response carries no length after
		// the response code.
		if (success()) {
			final int crankLength = decoder.uint16();
			// For example, a raw value of 1725 gives 172.5 mm.
			crankLengthMm = (double) crankLength / 10.0;
		}
		else {
			crankLengthMm = -1;
		}
	}

	public static byte[] encodeRequest() {
		final byte[] result = new byte[1];

		result[0] = CPMCPS_Packet.CPMCPS_OpCode.REQUEST_CRANK_LENGTH.getCode();

		return result;
	}

	public double getCrankLengthMm() {
		return crankLengthMm;
	}

	@Override
	public String toString() {
		return "CPMCPSR_RequestCrankLengthPacket [crankLengthMm=" + crankLengthMm + " rspCode=" + getRspCode() + "]";
	}

}
