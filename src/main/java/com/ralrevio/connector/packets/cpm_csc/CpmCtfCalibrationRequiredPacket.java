package com.ralrevio.connector.packets.cpm_csc;

import com.ralrevio.connector.packets.Packet;

/**
 * Tells the helpers that a crank torque frequency power meter asks for a zero offset calibration.
 */
public class CpmCtfCalibrationRequiredPacket extends Packet {

	public CpmCtfCalibrationRequiredPacket() {
		super(Packet.Type.CpmCtfCalibrationRequiredPacket);
	}

	@Override
	public String toString() {
		return "CpmCtfCalibrationRequiredPacket []";
	}
}
