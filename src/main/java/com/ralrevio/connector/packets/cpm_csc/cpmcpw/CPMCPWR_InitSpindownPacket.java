/*
 * The request is only the opcode byte, returned as a single byte, and the response holds only the
 * response code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_InitSpindownPacket extends CPMCPWR_Packet {
	
	public CPMCPWR_InitSpindownPacket(CPMCPWR_RspCode responseCode) {
		super(Packet.Type.CPMCPWR_InitSpindownPacket, responseCode);
	}

	public static byte encodeRequest() {
		return CPMCPW_Packet.CPMCPW_OpCode.TRAINER_INIT_SPINDOWN.getCode();
	}

	@Override
	public String toString() {
		return "CPMCPWR_InitSpindownPacket [" + getRspCode() + "]";
	}

}
