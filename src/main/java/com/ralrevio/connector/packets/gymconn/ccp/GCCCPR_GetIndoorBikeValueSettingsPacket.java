/*
 * Decodes the indoor bike simulation ranges response: limits for wind speed, grade, rolling
 * resistance coefficient and wind coefficient. The constructor reads them in that fixed order and
 * converts each field to a double with its own scale factor. Unlike the other settings responses,
 * this class implements no FEControl interface, so callers read it through its own getters. encode
 * returns 125, the case in GCCCPR_Packet.create that constructs this class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class GCCCPR_GetIndoorBikeValueSettingsPacket extends GCCCPR_Packet  {
	
	private final double mMinimumWindSpeedSetting;
	private final double mMaximumWindSpeedSetting;
	private final double mMinimumWindSpeedIncrement;
	
	private final double mMinimumGradeSetting;
	private final double mMaximumGradeSetting;
	private final double mMinimumGradeIncrement;
	
	private final double mMinimumCRRSetting;
	private final double mMaximumCRRSetting;
	
	private final double mMinimumCWSetting;
	private final double mMaximumCWSetting;
			
	public GCCCPR_GetIndoorBikeValueSettingsPacket(int rspCode, Decoder dataDecoder) {
		super(Packet.Type.GCCCPR_GetIndoorBikeValueSettingsPacket, rspCode);
		
		// Fields must be consumed in exactly this order and width: three 16-bit, three 16-bit,
		// then four 8-bit values, 16 bytes in all. Each read advances the decoder, so swapping two
		// lines would shift every later value. Wind speed is in thousandths: raw 1500 gives 1.5.
		mMinimumWindSpeedSetting = 			dataDecoder.sint16() / 1000d;
		mMaximumWindSpeedSetting = 			dataDecoder.sint16() / 1000d;
		mMinimumWindSpeedIncrement = 		dataDecoder.uint16() / 1000d;
		
		// Grade limits are signed hundredths: raw -250 gives -2.5.
		mMinimumGradeSetting = 				dataDecoder.sint16() / 100d;
		mMaximumGradeSetting = 				dataDecoder.sint16() / 100d;
		mMinimumGradeIncrement = 			dataDecoder.uint16() / 100d;
		
		// The rolling resistance coefficient is one unsigned byte in ten-thousandths, so its range
		// is 0 to 0.0255. Raw 40 gives 0.004.
		mMinimumCRRSetting = 				dataDecoder.uint8() / 10000d;
		mMaximumCRRSetting = 				dataDecoder.uint8() / 10000d;
		
		// The wind coefficient is one unsigned byte in hundredths, with a range of 0 to 2.55. Raw
		// 51 gives 0.51.
		mMinimumCWSetting = 				dataDecoder.uint8() / 100d;
		mMaximumCWSetting = 				dataDecoder.uint8() / 100d;
	}

	public double getMinimumWindSpeedSetting() {
		return mMinimumWindSpeedSetting;
	}

	public double getMaximumWindSpeedSetting() {
		return mMaximumWindSpeedSetting;
	}


	public double getMinimumWindSpeedIncrement() {
		return mMinimumWindSpeedIncrement;
	}


	public double getMinimumGradeSetting() {
		return mMinimumGradeSetting;
	}


	public double getMaximumGradeSetting() {
		return mMaximumGradeSetting;
	}


	public double getMinimumGradeIncrement() {
		return mMinimumGradeIncrement;
	}


	/**
	 * The CoeffRollRes and CoeffWind getters return the CRR and CW fields respectively.
	 */
	public double getMinimumCoeffRollResSetting() {
		return mMinimumCRRSetting;
	}


	public double getMaximumCoeffRollResSetting() {
		return mMaximumCRRSetting;
	}


	public double getMinimumCoeffWindSetting() {
		return mMinimumCWSetting;
	}


	public double getMaximumCoeffWindSetting() {
		return mMaximumCWSetting;
	}

	@Override
	public String toString() {
		return new StringBuilder("GCCCPR_GetIndoorBikeValueSettingsPacket [")
				.append("minWind=").append(mMinimumWindSpeedSetting)
				.append(" maxWind=").append(mMaximumWindSpeedSetting)
				.append(" incremWind=").append(mMinimumWindSpeedIncrement)
				.append(" minGrd=").append(mMinimumGradeSetting)
				.append(" maxGrd=").append(mMaximumGradeSetting)
				.append(" incremGrd=").append(mMinimumGradeIncrement)
				.append(" minCrr=").append(mMinimumCRRSetting)
				.append(" maxCrr=").append(mMaximumCRRSetting)
				.append(" minCw=").append(mMinimumCWSetting)
				.append(" maxCw=").append(mMaximumCWSetting)
				.append("]").toString();
	}

	public static byte encode() {
		return 125;
	}
}
