/*
 * Turns a control-features response into eight boolean capabilities. The constructor reads one
 * unsigned 32-bit word from the decoder and tests single bits of it, all at once. The
 * FEControlFeatures getters only return the stored flags, and toString prints them in short form.
 * encode gives the op code byte 1, which GCCCPR_Packet.create routes to this constructor.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetControlFeaturesPacket extends GCCCPR_Packet implements FEControl.FEControlFeatures {
		
	private final boolean isSpeedControlSupported;
	private final boolean isInclinationControlSupported;
	private final boolean isResistanceControlSupported;
	private final boolean isTargetPowerControlSupported;
	private final boolean isTargetHeartRateControlSupported;
	
	private final boolean isIndoorBikeSimulationControlSupported;		
	private final boolean isSupportedSettingsReportingSupported;		
	private final boolean isWorkoutControlSupported;		
	
	public GCCCPR_GetControlFeaturesPacket(int rspCode, Decoder data) {
		super(Packet.Type.GCCCPR_GetControlFeaturesPacket, rspCode);
		
		// Kept as a long so that the bit-31 mask 0x80000000L stays positive. For example, raw
		// 0x80000003 sets speed, inclination and workout control to true and all the other flags
		// to false.
		long uint32 = data.uint32();
		
		// Bits 0 to 4 map in order to speed, inclination, resistance, target power and target
		// heart rate. Bits 5 to 24 and 26 to 29 are consumed with the word but not stored.
		isSpeedControlSupported = 					(uint32 & 0x00000001L) == 0x00000001L;
		isInclinationControlSupported = 			(uint32 & 0x00000002L) == 0x00000002L;
		isResistanceControlSupported = 				(uint32 & 0x00000004L) == 0x00000004L;
		isTargetPowerControlSupported = 			(uint32 & 0x00000008L) == 0x00000008L;
		isTargetHeartRateControlSupported = 		(uint32 & 0x00000010L) == 0x00000010L;
		
		// Bit 25 gives indoor bike simulation, bit 30 supported-settings reporting and bit 31
		// workout control.
		isIndoorBikeSimulationControlSupported = 	(uint32 & 0x02000000L) == 0x02000000L;		
		isSupportedSettingsReportingSupported = 	(uint32 & 0x40000000L) == 0x40000000L;
		isWorkoutControlSupported = 				(uint32 & 0x80000000L) == 0x80000000L;
	}

	@Override
	public boolean supportsSpeed() {
		return isSpeedControlSupported;
	}

	@Override
	public boolean supportsIncline() {
		return isInclinationControlSupported;
	}

	@Override
	public boolean supportsResistance() {
		return isResistanceControlSupported;
	}

	@Override
	public boolean supportsTargetPower() {
		return isTargetPowerControlSupported;
	}

	@Override
	public boolean supportsTargetHeartRate() {
		return isTargetHeartRateControlSupported;
	}

	@Override
	public boolean supportsIndoorBikeSimulation() {
		return isIndoorBikeSimulationControlSupported;
	}
	
	@Override
	public boolean supportsSupportedSettingsReporting() {
		return isSupportedSettingsReportingSupported;
	}
	
	@Override
	public boolean supportsWorkoutControl() {
		return isWorkoutControlSupported;
	}

	@Override
	public String toString() {
		return new StringBuilder("GCCCPR_GetControlFeaturesPacket [")
				.append("spd=").append(isSpeedControlSupported)
				.append(" inc=").append(isInclinationControlSupported)
				.append(" res=").append(isResistanceControlSupported)
				.append(" pwr=").append(isTargetPowerControlSupported)
				.append(" hr=").append(isTargetHeartRateControlSupported)
				.append(" sim=").append(isIndoorBikeSimulationControlSupported)
				.append(" rep=").append(isSupportedSettingsReportingSupported)
				.append(" con=").append(isWorkoutControlSupported)
				.append("]").toString();
	}

	/**
	 * Must stay equal to the op code case in GCCCPR_Packet.create that builds this class (case 1).
	 */
	public static byte encode() {
		return 1;
	}

}
