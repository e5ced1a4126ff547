/*
 * A response that carries only the response code, and a two-byte request made of the opcode
 * followed by 1 to enable or 0 to disable.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_EnableAntRadioPacket extends CPMCPWR_Packet  {

	public CPMCPWR_EnableAntRadioPacket(CPMCPWR_RspCode responseCode) {
		super(Packet.Type.CPMCPWR_EnableAntRadioPacket, responseCode);
	}

	public static byte[] encodeRequest(boolean enable) {
		byte[] bytes = {
				CPMCPW_Packet.CPMCPW_OpCode.ENABLE_ANT_RADIO.getCode(),
				enable ? (byte) 1 : (byte) 0,
		};
		return bytes;
	}

	@Override
	public String toString() {
		return "CPMCPWR_EnableAntRadioPacket [getRspCode()=" + getRspCode() + "]";
	}

}
