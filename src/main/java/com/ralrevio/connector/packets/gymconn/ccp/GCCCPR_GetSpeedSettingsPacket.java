/*
 * Decodes a speed settings response into a minimum, a maximum and a smallest step, exposed as
 * FEControlValueSettings with type SPEED. The constructor reads three unsigned 16-bit values in
 * that order, each in hundredths. encode returns 101, the case in GCCCPR_Packet.create that builds
 * this class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetSpeedSettingsPacket extends GCCCPR_Packet implements FEControl.FEControlValueSettings {
	
	private final double mMinimum;
	private final double mMaximum;
	private final double mMinimumIncrement;
	
	public GCCCPR_GetSpeedSettingsPacket(int rspCode, Decoder data) {
		super(Packet.Type.GCCCPR_GetSpeedSettingsPacket, rspCode);
		
		// Values are unsigned hundredths: raw 2500 gives 25.0, the largest possible value is
		// 655.35, and a negative minimum cannot be decoded.
		mMinimum = 					data.uint16() / 100d;
		mMaximum = 					data.uint16() / 100d;
		mMinimumIncrement = 		data.uint16() / 100d;
	}

	@Override
	public FEControl.FEControlValueType getFEControlValueType() {
		return FEControl.FEControlValueType.SPEED;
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
		return new StringBuilder("GCCCPR_GetSpeedSettingsPacket [")
				.append("min=").append(mMinimum)
				.append(" max=").append(mMaximum)
				.append(" increm=").append(mMinimumIncrement)
				.append("]").toString();
	}
	
	public static byte encode() {
		return 101;
	}
}
