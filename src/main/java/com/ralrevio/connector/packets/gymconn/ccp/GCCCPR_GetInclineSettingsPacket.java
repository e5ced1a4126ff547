/*
 * Decodes an inclination settings response into a minimum, a maximum and a smallest step. It
 * exposes them through FEControlValueSettings with type INCLINATION. The constructor reads three
 * 16-bit fields in that order, and encode returns op code 102, the case in GCCCPR_Packet.create
 * that builds this class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEControl;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetInclineSettingsPacket extends GCCCPR_Packet implements FEControl.FEControlValueSettings {
	
	private final double mMinimum;
	private final double mMaximum;
	private final double mMinimumIncrement;
	
	public GCCCPR_GetInclineSettingsPacket(int rspCode, Decoder data) {
		super(Packet.Type.GCCCPR_GetInclineSettingsPacket, rspCode);
		
		// Minimum and maximum are signed hundredths, so negative inclines decode: raw -500 gives
		// -5.0 and raw 1500 gives 15.0. The step is read unsigned, so it is never negative.
		mMinimum = 					data.sint16() / 100d;
		mMaximum = 					data.sint16() / 100d;
		mMinimumIncrement = 		data.uint16() / 100d;
	}
	
	@Override
	public FEControl.FEControlValueType getFEControlValueType() {
		return FEControl.FEControlValueType.INCLINATION;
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
		return new StringBuilder("GCCCPR_GetInclineSettingsPacket [")
				.append("min=").append(mMinimum)
				.append(" max=").append(mMaximum)
				.append(" increm=").append(mMinimumIncrement)
				.append("]").toString();
	}
	
	public static byte encode() {
		return 102;
	}
	
}
