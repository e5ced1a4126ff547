/*
 * Decodes a resistance settings response into a minimum, a maximum and a smallest step, exposed as
 * FEControlValueSettings with type RESISTANCE. The constructor reads three unsigned 16-bit values
 * in that order, each in hundredths. encode returns 103, matching the case in GCCCPR_Packet.create
 * that builds this class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetResistanceSettingsPacket extends GCCCPR_Packet implements FEControl.FEControlValueSettings {
	
	private final double mMinimum;
	private final double mMaximum;
	private final double mMinimumIncrement;
	
	public GCCCPR_GetResistanceSettingsPacket(int rspCode, Decoder data) {
		super(Packet.Type.GCCCPR_GetResistanceSettingsPacket, rspCode);
		
		// All three fields are unsigned, so values range from 0 to 655.35 and none can be
		// negative. Raw 250 gives 2.5.
		mMinimum = 					data.uint16() / 100d;
		mMaximum = 					data.uint16() / 100d;
		mMinimumIncrement = 		data.uint16() / 100d;
	}
	
	@Override
	public FEControl.FEControlValueType getFEControlValueType() {
		return FEControl.FEControlValueType.RESISTANCE;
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
		return new StringBuilder("GCCCPR_GetResistanceSettingsPacket [")
				.append("min=").append(mMinimum)
				.append(" max=").append(mMaximum)
				.append(" increm=").append(mMinimumIncrement)
				.append("]").toString();
	}

	public static byte encode() {
		return 103;
	}
}
