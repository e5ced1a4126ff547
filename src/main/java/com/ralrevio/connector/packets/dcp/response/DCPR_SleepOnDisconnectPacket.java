/*
 * Builds the SET_SLEEP_ON_DISCONNECT request and decodes the setting returned in its response.
 */
package com.ralrevio.connector.packets.dcp.response;

import com.ralrevio.common.util.Convert;

public class DCPR_SleepOnDisconnectPacket extends DCPR_Packet {
	
	private final int sleepOnDisconnect;
	
	public static byte[] encodeRequest(boolean enabled) {
		final byte[] cmd = new byte[2];
		cmd[0] = DCP_OpCode.SET_SLEEP_ON_DISCONNECT.getCode();
		// The flag travels as 1 for enabled and 0 for disabled.
		cmd[1] = (byte) (enabled ? 1 : 0);
		return cmd;
	}
	
	public DCPR_SleepOnDisconnectPacket(byte[] packetBytes, DCPR_RspCode rspCode) {
		super(Type.DCPR_SleepOnDisconnectPacket, rspCode);

		if (successfull()) {
			// Byte 2 is read only on success; otherwise the value is 0, which isSleepOnDisconnect
			// reports as disabled.
			this.sleepOnDisconnect = Convert.decode1Byte(packetBytes[RESPONSE_PARAMS_OFFSET]);
		} else {
			this.sleepOnDisconnect =  0;
		}
	}

	public int getSleepOnDisconnect() {
		return sleepOnDisconnect;
	}
	
	/**
	 * Only the exact value 1 counts as enabled; any other value, including the 0 from a failed
	 * response, gives false.
	 */
	public boolean isSleepOnDisconnect() {
		return sleepOnDisconnect == 1;
	}

	@Override
	public String toString() {
		return "DCPR_SleepOnDisconnectPacket [sleepOnDisconnect=" + sleepOnDisconnect + ", getRspCode()=" + getRspCode() + "]";
	}
}
