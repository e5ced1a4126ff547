/*
 * Builds the brake-on spindown request by clamping a 0..1 scale and mapping it inversely onto
 * 0..16383 firmware units; the response carries only the code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_InitSpindownBrakeOnPacket extends CPMCPWR_Packet {

	private static final Logger L = new Logger("CPMCPWR_InitSpindownBrakeOnPacket");

	public CPMCPWR_InitSpindownBrakeOnPacket(CPMCPWR_RspCode responseCode) {
		super(Packet.Type.CPMCPWR_InitSpindownBrakeOnPacket, responseCode);
	}

	public static byte[] encodeRequest(double scale) {
		L.e("encodeRequest: scale= "+scale);
		// scale to 0..1
		if (scale < 0) scale = 0;
		if (scale > 1) scale = 1;

		// invert, then to 0..16383
		int firmwareUnits = (int)((1 - scale) * 16383);

		Encoder enc = new Encoder();
		enc.uint8(CPMCPW_OpCode.TRAINER_INIT_BRAKE_ON_SPINDOWN.getCode());
		enc.uint16(firmwareUnits);
		return enc.toByteArray();
	}

	@Override
	public String toString() {
		return "CPMCPWR_InitSpindownBrakeOnPacket [" + getRspCode() + "]";
	}

}
