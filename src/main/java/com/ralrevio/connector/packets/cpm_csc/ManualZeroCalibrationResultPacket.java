/*
 * Holds the result of a manual zero calibration in an immutable packet. Only the torque offset
 * comes from the constructor. Strain ticks and temperature are fixed at -1, so their getters
 * always return -1.
 */
package com.ralrevio.connector.packets.cpm_csc;

import com.ralrevio.connector.capabilities.ManualZeroCalibration;
import com.ralrevio.connector.packets.Packet;

public class ManualZeroCalibrationResultPacket extends Packet implements ManualZeroCalibration.ManualZeroCalibrationResult {

	public final int mTorqueOffset;
	public final int mStrainTicket;
	public final int mTemperatureDegC;

	public ManualZeroCalibrationResultPacket(int torqueOffset) {
		super(301);
		mTorqueOffset = torqueOffset;
		mStrainTicket = -1;
		mTemperatureDegC = -1;
	}

	@Override
	public int getStrainTicks() {
		return mStrainTicket;
	}

	@Override
	public int getTemperatureDegC() {
		return mTemperatureDegC;
	}

	@Override
	public int getTorqueOffset() {
		return mTorqueOffset;
	}

	/**
	 * Zero counts as success, and any negative offset, including -1, counts as failure.
	 */
	public boolean isSuccess() {
		return mTorqueOffset >= 0;
	}

	@Override
	public String toString() {
		return new StringBuilder("ManualZeroCalibrationResultPacket [")
				.append(mTorqueOffset).append("]")
				.toString();
	}

}
