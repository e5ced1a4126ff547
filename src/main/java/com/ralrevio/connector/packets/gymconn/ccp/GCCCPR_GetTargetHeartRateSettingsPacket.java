/*
 * Decodes a target heart rate settings response into a minimum, a maximum and a smallest step,
 * exposed as FEControlValueSettings with type TARGET_HR. The constructor reads three single bytes
 * in that order. encode returns 105, the case in GCCCPR_Packet.create that builds this class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetTargetHeartRateSettingsPacket extends GCCCPR_Packet implements FEControl.FEControlValueSettings {
	
	private final double mMinimum;
	private final double mMaximum;
	private final double mMinimumIncrement;
	
	public GCCCPR_GetTargetHeartRateSettingsPacket(int rspCode, Decoder data) {
		super(Packet.Type.GCCCPR_GetTargetHeartRateSettingsPacket, rspCode);
		
		// Each field is one unscaled unsigned byte widened to double, so values run from 0 to 255.
		// Raw 180 gives 180.0, and only three bytes are consumed.
		mMinimum = 					data.uint8();
		mMaximum = 					data.uint8();
		mMinimumIncrement = 		data.uint8();
	}

	@Override
	public FEControl.FEControlValueType getFEControlValueType() {
		return FEControl.FEControlValueType.TARGET_HR;
	}
	
	@Override
	public double getMinimum() {
		return mMinimum;
	}

	@Override
	public double getMaximum() {
		return mMaximum;
	}

	/**
	 * Autoboxes the stored double, so the result is never null for this class.
	 */
	@Override
	public Double getMinimumIncrement() {
		return mMinimumIncrement;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("GCCCPR_GetTargetHeartRateSettingsPacket [")
				.append("min=").append(mMinimum)
				.append(" max=").append(mMaximum)
				.append(" increm=").append(mMinimumIncrement)
				.append("]").toString();
	}
	
	public static byte encode() {
		return 105;
	}
}
