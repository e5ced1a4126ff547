/*
 * Decodes a user configuration packet from a Decoder into nullable fields. The constructor reads,
 * in order, a uint16 user weight, a reserved uint8, a uint16 that packs the wheel offset and bike
 * weight, a uint8 wheel diameter and a uint8 gear ratio. A field stays null when its raw value is
 * that field's not-set marker. The static encode method hands the reverse direction to FECEncoder.
 */
package com.ralrevio.connector.packets.fec;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class FECUserConfigurationPacket extends FECPacket {
    
	private Double mUserWeight;
	private Integer mWheelDiameterOffset;
	private Double mBikeWeight;
	private Double mWheelDiameter;
	private Double mGearRatio;
	
	public FECUserConfigurationPacket(Decoder decoder) {
	    super(Type.FECUserConfigurationPacket);
	    
		// An all-ones value means the user weight is not set, so mUserWeight stays null. Otherwise
		// the value is in units of 0.01, so 7500 gives 75.0.
		int value = decoder.uint16();
		if (value != 0xFFFF) {
			mUserWeight = value/100.0;
		}
		
		value = decoder.uint8(); // reserved
		
		value = decoder.uint16();
		// The low 4 bits hold the wheel offset, with 0x0F meaning not set.
		int woffset = value & 0x0F;
		if (woffset != 0x0F) {
			mWheelDiameterOffset = woffset;
		}
		// The upper 12 bits hold the bike weight in units of 0.05, with 0xFFF meaning not set. For
		// example, 0x0C85 gives an offset of 5 and a bike weight of 0xC8 = 200, which is 10.0.
		int bWeight =  value >> 4;
		if (bWeight != 0xFFF) {
			mBikeWeight = bWeight/20.0;
		}
		
		value = decoder.uint8();
		if (value != 0xFF) {
			mWheelDiameter = value/100.0;
		}
		
		value = decoder.uint8();
		// Zero means the gear ratio is not set. The multiply is done in int before the division,
		// so a raw 50 gives 150 / 100.0 = 1.5.
		if (value != 0) {
			mGearRatio = value * 3 / 100.0;
		}
	}

    public static byte[] encode(Double userWeightKg, Double wheelDiameterOffsetMm, 
            Double bikeWeightKg, Double wheelDiameterM, Double gearRatio) {
        return FECEncoder.encodeUserConfiguration55(userWeightKg, wheelDiameterOffsetMm, bikeWeightKg, wheelDiameterM, gearRatio);
    }
	
	public Double getBikeWeightKG() {
		return mBikeWeight;
	}
	public Double getGearRatio() {
		return mGearRatio;
	}
	public Double getUserWeightKG() {
		return mUserWeight;
	}
	public Double getWheelDiameterM() {
		return mWheelDiameter;
	}
	public Integer getWheelDiameterOffsetMM() {
		return mWheelDiameterOffset;
	}
}
