/*
 * Decodes a target power settings response into a minimum, a maximum and a smallest step, exposed
 * as FEControlValueSettings with type TARGET_POWER. The constructor reads three unsigned 16-bit
 * values in that order. encode returns 104, the case in GCCCPR_Packet.create that builds this
 * class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetTargetPowerSettingsPacket extends GCCCPR_Packet implements FEControl.FEControlValueSettings {
	
	private final double mMinimum;
	private final double mMaximum;
	private final double mMinimumIncrement;
	
	public GCCCPR_GetTargetPowerSettingsPacket(int rspCode, Decoder data) {
		super(Packet.Type.GCCCPR_GetTargetPowerSettingsPacket, rspCode);
		
		// Values are unscaled unsigned 16-bit numbers from 0 to 65535, and six bytes are consumed
		// in all. Raw 400 gives 400.0.
		mMinimum = 					data.uint16();
		mMaximum = 					data.uint16();
		mMinimumIncrement = 		data.uint16();
	}

	@Override
	public FEControl.FEControlValueType getFEControlValueType() {
		return FEControl.FEControlValueType.TARGET_POWER;
	}
	
	@Override
	public double getMinimum() {
		return mMinimum;
	}

	@Override
	public double getMaximum() {
		return mMaximum;
	}

	@Override
	public Double getMinimumIncrement() {
		return mMinimumIncrement;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("GCCCPR_GetTargetPowerSettingsPacket [")
				.append("min=").append(mMinimum)
				.append(" max=").append(mMaximum)
				.append(" increm=").append(mMinimumIncrement)
				.append("]").toString();
	}
	
	public static byte encode() {
		return 104;
	}
	
}
