/*
 * Decodes one unsigned 32-bit feature mask from a Decoder into twenty immutable flags, one for
 * each of bits 0 through 19, and drops any higher bits. The constructor does all the work. Only
 * the crank length adjustment flag has an accessor. The other flags are visible only through
 * toString.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmf;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.math.BigInteger;

public class CPMCPF_Packet extends Packet {
	
	/**
	 * Each flag is fixed at construction from one bit of the mask, assigned in declaration order
	 * starting at bit 0.
	 */
	private final boolean mPedalPowerBalance;
	private final boolean mAccumulatedTorque;
	private final boolean mWheelRevolutionData;
	private final boolean mCrankRevolutionData;
	private final boolean mExtremeMagnitudes;
	private final boolean mExtremeAngles;
	private final boolean mTopAndBottomDeadSpotAngles;
	private final boolean mAccumulatedEnergy;
	private final boolean mOffsetCompensationIndicator;
	private final boolean mOffsetCompensation;
	private final boolean mCyclingPowerMeasurementCharacteristicContentMasking;
	private final boolean mMultipleSensorLocations;
	private final boolean mCrankLengthAdjustment;
	private final boolean mChainLengthAdjustment;
	private final boolean mChainWeightAdjustment;
	private final boolean mSpanLengthAdjustment;
	private final boolean mSensorMeasurementContext;
	private final boolean mInstantaneousMeasurementDirection;
	private final boolean mFactoryCalibrationDate;
	private final boolean mEnhancedOffsetCompensation;
	
	public CPMCPF_Packet(Decoder decoder) {
		super(Packet.Type.CPMCPF_Packet);
		// Wrapping the value in a BigInteger lets each flag come from testBit by position. For
		// example, a mask of 0x1008 is 4096 + 8, so bits 12 and 3 are set, and only
		// mCrankRevolutionData and mCrankLengthAdjustment become true.
		final BigInteger value = BigInteger.valueOf(decoder.uint32());
		mPedalPowerBalance = value.testBit(0);
		mAccumulatedTorque = value.testBit(1);
		mWheelRevolutionData = value.testBit(2);
		mCrankRevolutionData = value.testBit(3);
		mExtremeMagnitudes = value.testBit(4);
		mExtremeAngles = value.testBit(5);
		mTopAndBottomDeadSpotAngles = value.testBit(6);
		mAccumulatedEnergy = value.testBit(7);
		mOffsetCompensationIndicator = value.testBit(8);
		mOffsetCompensation = value.testBit(9);
		mCyclingPowerMeasurementCharacteristicContentMasking = value.testBit(10);
		mMultipleSensorLocations = value.testBit(11);
		mCrankLengthAdjustment = value.testBit(12);
		mChainLengthAdjustment = value.testBit(13);
		mChainWeightAdjustment = value.testBit(14);
		mSpanLengthAdjustment = value.testBit(15);
		
		// Bits 16 to 19 form a second group of flags. No bit above 19 is tested, so those bits do
		// not affect the packet.
		mSensorMeasurementContext = value.testBit(16);
		mInstantaneousMeasurementDirection = value.testBit(17);
		mFactoryCalibrationDate = value.testBit(18);
		mEnhancedOffsetCompensation = value.testBit(19);
	}
	
	/**
	 * Returns bit 12 of the decoded mask.
	 */
	public boolean isSetCrankLengthSupported() {
		return mCrankLengthAdjustment;
	}
	
	@Override
	public String toString() {
		// Fields print in bit order, from bit 0 to bit 19. Bits 9 and 19 both appear under the
		// label "offsetComp=", so only their position in the string tells them apart.
		return new StringBuilder("CPMCPF_Packet [")
		.append("pedPwrBal=").append(mPedalPowerBalance)
		.append(" accumTorque=").append(mAccumulatedTorque)
		.append(" wheelRevData=").append(mWheelRevolutionData)
		.append(" crankRevData=").append(mCrankRevolutionData)
		
		.append(" extremeMag=").append(mExtremeMagnitudes)
		.append(" extremeAng=").append(mExtremeAngles)
		.append(" topBottDeadSpot=").append(mTopAndBottomDeadSpotAngles)
		.append(" accumEnergy=").append(mAccumulatedEnergy)
		
		.append(" offsetCompIndic=").append(mOffsetCompensationIndicator)
		.append(" offsetComp=").append(mOffsetCompensation)
		.append(" cpmmMasking=").append(mCyclingPowerMeasurementCharacteristicContentMasking)
		.append(" multiLoc=").append(mMultipleSensorLocations)
		
		.append(" crankLenAdj=").append(mCrankLengthAdjustment)
		.append(" chainLenAdj=").append(mChainLengthAdjustment)
		.append(" chainWeightAdj=").append(mChainWeightAdjustment)
		.append(" spanLenAdj=").append(mSpanLengthAdjustment)
		
		.append(" measContext=").append(mSensorMeasurementContext)
		.append(" measDir=").append(mInstantaneousMeasurementDirection)
		.append(" calibDate=").append(mFactoryCalibrationDate)
		.append(" offsetComp=").append(mEnhancedOffsetCompensation)

		.append(']').toString();
	}
}
