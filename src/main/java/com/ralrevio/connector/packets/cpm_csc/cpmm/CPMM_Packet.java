package com.ralrevio.connector.packets.cpm_csc.cpmm;

import com.ralrevio.connector.capabilities.BikeTorque.TorqueSource;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.CrankRevsPacket;
import com.ralrevio.connector.packets.cpm_csc.WheelRevsPacket;

/**
 * Mutable measurement record filled through chained setters, each of which returns this. Every
 * accessor is synchronized on the instance, so the fields one setter writes change together as
 * seen by getters on other threads. Getters do not check the matching has flag. An unset value
 * reads as 0, or as -1 for smoothness and torque effectiveness.
 */
public class CPMM_Packet extends Packet implements CrankRevsPacket, WheelRevsPacket {

	/**
	 * 65535 is the largest value the 16-bit mask in setAccumTorque can keep. setAccumEnergy stores
	 * its argument as given, without a mask.
	 */
	public static final int ROLLOVER_ACCUMULATED_TORQUE = 0xffff;
	public static final int ROLLOVER_ACCUMULATED_ENERGY = 0xffff;

	/**
	 * False means the side is unknown, not that the balance refers to the right pedal.
	 */
	private boolean mPedalPowerBalanceKnownLeft;
	private float mPedalPowerBalancePercent;

	private boolean mIsPedalSmoothnessCombinedSystem;
	/**
	 * -1 marks a value that was not set. Each smoothness setter resets the values the other one
	 * fills, so the combined and left/right values are never both set.
	 */
	private float mPedalSmoothnessCombined = -1;
	private float mPedalSmoothnessLeft = -1;
	private float mPedalSmoothnessRight = -1;

	/**
	 * Unit is 1/32 Nm, so a stored 64 means 2 Nm. Once set, the value is always within 0..65535.
	 */
	private int mAccumTorque_1_32Nm;
	private TorqueSource mAccumTorqueSource = TorqueSource.UNKNOWN;

	private int mDeadSpotAngleTopDegrees;
	private int mDeadSpotAngleBottomDegrees;

	private int mAccumEnergyKj;

	private long mWheelRevs;
	private int mWheelRevsTicks;
	private int mWheelRevsTicksRolloverMs;
	private int mWheelRevsTicksPerSec;

	private int mCrankRevs;
	private int mCrankRevsTicks;
	private int mCrankRevsTicksRolloverMs;
	private int mCrankRevsTicksPerSec;

	private int mExtremeForceMagnitudeMaxN;
	private int mExtremeForceMagnitudeMinN;

	private double mExtremeTorqueMagnitudeMaxNm;
	private double mExtremeTorqueMagnitudeMinNm;

	private float mTorqueEffectivenessLeft = -1;
	private float mTorqueEffectivenessRight = -1;

	private int mExtremeAngleMaxDeg;
	private int mExtremeAngleMinDeg;

	private double mPowerWatts;

	/**
	 * These flags start false and only ever become true. No method clears them, so a reused
	 * instance keeps reporting a field once any setter has filled it.
	 */
	private boolean mHasPower;
	private boolean mHasPedalSmoothness;
	private boolean mHasTorqueEffectiveness;
	private boolean mHasAccumEnergy;
	private boolean mHasAccumTorque;
	private boolean mHasWheelRevs;
	private boolean mHasCrankRevs;
	private boolean mHasPedalPowerBalance;
	private boolean mHasExtremeAngles;
	private boolean mHasExtremeForceMagnitudes;
	private boolean mHasExtremeTorqueMagnitudes;

	private boolean mHasDeadSpotAngleTop;
	private boolean mHasDeadSpotAngleBottom;

	public CPMM_Packet() {
		super(Type.CPMM_Packet);
	}

	public CPMM_Packet(long measurementTime) {
		super(Type.CPMM_Packet, measurementTime);
	}

	/**
	 * Returns accumulated kilojoule.
	 */
	public final synchronized int getAccumEnergyKj() {
		return mAccumEnergyKj;
	}

	/**
	 * Returns the source of the accumulated torque.
	 */
	public final synchronized TorqueSource getAccumTorqueSource() {
		return mAccumTorqueSource;
	}

	/**
	 * Returns accumulated torque (1/32 Nm).
	 */
	public final synchronized int getAccumTorque_1_32Nm() {
		return mAccumTorque_1_32Nm;
	}

	/**
	 * Returns cumulative crank revolutions.
	 */
	@Override
	public final synchronized int getCrankRevs() {
		return mCrankRevs;
	}

	/**
	 * Returns the Millisecond rollover point for {@link #getCrankRevsTicks() crank revolution ticks}.
	 */
	@Override
	public final synchronized int getCrankRevsTickRolloverMs() {
		return mCrankRevsTicksRolloverMs;
	}

	/**
	 * Returns the event time ticks of the last {@link #getCrankRevs() crank revolution}.
	 */
	@Override
	public final synchronized int getCrankRevsTicks() {
		return mCrankRevsTicks;
	}

	/**
	 * Returns the number of crank revolution ticks per second.
	 */
	@Override
	public final synchronized int getCrankRevsTicksPerSecond() {
		return mCrankRevsTicksPerSec;
	}

	public final synchronized int getDeadSpotAngleBottomDegrees() {
		return mDeadSpotAngleBottomDegrees;
	}

	public final synchronized int getDeadSpotAngleTopDegrees() {
		return mDeadSpotAngleTopDegrees;
	}

	/**
	 * Returns the maximum extreme angle (degrees).
	 */
	public final synchronized int getExtremeAngleMaxDeg() {
		return mExtremeAngleMaxDeg;
	}

	/**
	 * Returns the minimum extreme angle (degrees).
	 */
	public final synchronized int getExtremeAngleMinDeg() {
		return mExtremeAngleMinDeg;
	}

	/**
	 * Returns the maximum extreme force magnitude (N).
	 */
	public final synchronized int getExtremeForceMagnitudeMaxNewtons() {
		return mExtremeForceMagnitudeMaxN;
	}

	/**
	 * Returns the minimum extreme force magnitude (N).
	 */
	public final synchronized int getExtremeForceMagnitudeMinNewtons() {
		return mExtremeForceMagnitudeMinN;
	}

	/**
	 * Returns the maximum extreme torque magnitude (Nm).
	 */
	public final synchronized double getExtremeTorqueMagnitudeMaxNm() {
		return mExtremeTorqueMagnitudeMaxNm;
	}

	/**
	 * Returns the minimum extreme torque magnitude (Nm).
	 */
	public final synchronized double getExtremeTorqueMagnitudeMinNm() {
		return mExtremeTorqueMagnitudeMinNm;
	}

	/**
	 * Returns the pedal power balance in percent.
	 */
	public final synchronized float getPedalPowerBalancePercent() {
		return mPedalPowerBalancePercent;
	}

	/**
	 * Returns the combined pedal smoothness in percent, or -1 if not set.
	 */
	public final synchronized float getPedalSmoothnessCombined() {
		return mPedalSmoothnessCombined;
	}

	/**
	 * Returns the left pedal smoothness in percent, or -1 if not set.
	 */
	public final synchronized float getPedalSmoothnessLeft() {
		return mPedalSmoothnessLeft;
	}

	/**
	 * Returns the right pedal smoothness in percent, or -1 if not set.
	 */
	public final synchronized float getPedalSmoothnessRight() {
		return mPedalSmoothnessRight;
	}

	/**
	 * Returns current power in watts.
	 */
	public final synchronized double getPowerWatts() {
		return mPowerWatts;
	}

	/**
	 * Returns the left torque effectiveness, or -1 if not set.
	 */
	public final synchronized float getTorqueEffectivenessLeft() {
		return mTorqueEffectivenessLeft;
	}

	/**
	 * Returns the right torque effectiveness, or -1 if not set.
	 */
	public final synchronized float getTorqueEffectivenessRight() {
		return mTorqueEffectivenessRight;
	}

	/**
	 * Returns cumulative wheel revolutions.
	 */
	@Override
	public final synchronized long getWheelRevs() {
		return mWheelRevs;
	}

	/**
	 * Returns the Millisecond rollover point for {@link #getWheelRevsTicks() wheel revolutions}.
	 */
	@Override
	public final synchronized int getWheelRevsTickRolloverMs() {
		return mWheelRevsTicksRolloverMs;
	}

	/**
	 * Returns the event time ticks of the last {@link #getWheelRevs() wheel revolution}.
	 */
	@Override
	public final synchronized int getWheelRevsTicks() {
		return mWheelRevsTicks;
	}

	/**
	 * Returns the number of wheel revolution ticks per second.
	 */
	@Override
	public final synchronized int getWheelRevsTicksPerSecond() {
		return mWheelRevsTicksPerSec;
	}

	public final synchronized boolean hasAccumEnergy() {
		return mHasAccumEnergy;
	}

	public final synchronized boolean hasAccumTorque() {
		return mHasAccumTorque;
	}

	/**
	 * Returns true if packet has CrankRevs information.
	 */
	@Override
	public final synchronized boolean hasCrankRevs() {
		return mHasCrankRevs;
	}

	public final synchronized boolean hasDeadSpotAngleBottom() {
		return mHasDeadSpotAngleBottom;
	}

	public final synchronized boolean hasDeadSpotAngleTop() {
		return mHasDeadSpotAngleTop;
	}

	public final synchronized boolean hasExtremeAngles() {
		return mHasExtremeAngles;
	}

	public final synchronized boolean hasExtremeForceMagnitudes() {
		return mHasExtremeForceMagnitudes;
	}

	public final synchronized boolean hasExtremeTorqueMagnitudes() {
		return mHasExtremeTorqueMagnitudes;
	}

	/**
	 * Returns true if packet has pedal power balance information.
	 */
	public final synchronized boolean hasPedalPowerBalance() {
		return mHasPedalPowerBalance;
	}

	public final synchronized boolean hasPedalSmoothness() {
		return mHasPedalSmoothness;
	}

	public final synchronized boolean hasPower() {
		return mHasPower;
	}

	public final synchronized boolean hasTorqueEffectiveness() {
		return mHasTorqueEffectiveness;
	}

	/**
	 * Returns true if packet has {@link #getWheelRevs() wheel revolutions} information.
	 */
	@Override
	public final synchronized boolean hasWheelRevs() {
		return mHasWheelRevs;
	}

	public final synchronized boolean isPedalSmoothnessCombinedSystem() {
		return mIsPedalSmoothnessCombinedSystem;
	}

	/**
	 * Returns whether the pedal power balance is known to refer to the left pedal.
	 */
	public final synchronized boolean isPowerBalanceKnownLeft() {
		return mPedalPowerBalanceKnownLeft;
	}
	
	public final synchronized CPMM_Packet setAccumEnergy(int energyKj) {
		mHasAccumEnergy = true;
		mAccumEnergyKj = energyKj;
		return this;
	}

	public final synchronized CPMM_Packet setAccumTorque(int accumTorque_1_32Nm, TorqueSource torqueSource) {
		mHasAccumTorque = true;
		// Keeps the low 16 bits, so 65537 (0x10001) is stored as 1 and -1 is stored as 65535.
		mAccumTorque_1_32Nm = 0xffff & accumTorque_1_32Nm;
		mAccumTorqueSource = torqueSource;
		return this;
	}

	/**
	 * The four values are stored as given. Nothing checks that the event time is below the
	 * rollover or that ticks per second is positive.
	 */
	public final synchronized CPMM_Packet setCrankRevs(int newCrankRevs, int newCrankRevsEventTime, int newCrankRevsEventTimeRolloverMS, 
			int crankRevsPerSecond) {
		mHasCrankRevs = true;
		mCrankRevs = newCrankRevs;
		mCrankRevsTicks = newCrankRevsEventTime;
		mCrankRevsTicksRolloverMs = newCrankRevsEventTimeRolloverMS;
		mCrankRevsTicksPerSec = crankRevsPerSecond;
		return this;
	}

	public final synchronized CPMM_Packet setDeadSpotAngleBottom(int angleDegrees) {
		mHasDeadSpotAngleBottom = true;
		mDeadSpotAngleBottomDegrees = angleDegrees;
		return this;
	}

	public final synchronized CPMM_Packet setDeadSpotAngleTop(int angleDegrees) {
		mHasDeadSpotAngleTop = true;
		mDeadSpotAngleTopDegrees = angleDegrees;
		return this;
	}

	/**
	 * Takes the maximum first, while toString prints the minimum first.
	 */
	public final synchronized CPMM_Packet setExtremeAngles(int maxAngle, int minAngle) {
		mHasExtremeAngles = true;
		mExtremeAngleMaxDeg = maxAngle;
		mExtremeAngleMinDeg = minAngle;
		return this;
	}

	public final synchronized CPMM_Packet setExtremeForceMagnitudes(int maxForceMagnitude, int minForceMagnitude) {
		mHasExtremeForceMagnitudes = true;
		mExtremeForceMagnitudeMaxN = maxForceMagnitude;
		mExtremeForceMagnitudeMinN = minForceMagnitude;
		return this;
	}

	public final synchronized CPMM_Packet setExtremeTorqueMagnitudes(double maxTorqueMagnitude, double minTorqueMagnitude) {
		mHasExtremeTorqueMagnitudes = true;
		mExtremeTorqueMagnitudeMaxNm = maxTorqueMagnitude;
		mExtremeTorqueMagnitudeMinNm = minTorqueMagnitude;
		return this;
	}

	/**
	 * Sets pedal power balance.
	 */
	public final synchronized CPMM_Packet setPedalPowerBalance(boolean knownLeft, float percent) {
		mHasPedalPowerBalance = true;
		mPedalPowerBalanceKnownLeft = knownLeft;
		mPedalPowerBalancePercent = percent;
		return this;
	}

	/**
	 * Sets combined pedal smoothness and clears the left and right values.
	 */
	public final synchronized CPMM_Packet setPedalSmoothnessCombined(float pedalSmoothnessPercent) {
		mHasPedalSmoothness = true;
		// This flag selects which branch toString uses to print smoothness.
		mIsPedalSmoothnessCombinedSystem = true;
		mPedalSmoothnessCombined = pedalSmoothnessPercent;
		mPedalSmoothnessLeft = -1;
		mPedalSmoothnessRight = -1;
		return this;
	}

	/**
	 * Sets left and right pedal smoothness and clears the combined value.
	 */
	public final synchronized CPMM_Packet setPedalSmoothnessLeftRight(float pedalSmoothnessLeftPercent, float pedalSmoothnessRightPercent) {
		mHasPedalSmoothness = true;
		mIsPedalSmoothnessCombinedSystem = false;
		mPedalSmoothnessCombined = -1;
		mPedalSmoothnessLeft = pedalSmoothnessLeftPercent;
		mPedalSmoothnessRight = pedalSmoothnessRightPercent;
		return this;
	}

	public final synchronized CPMM_Packet setPower(double powerWatts) {
		mHasPower = true;
		mPowerWatts = powerWatts;
		return this;
	}

	public final synchronized CPMM_Packet setTorqueEffectiveness(float torqueEffectivenessLeft, float torqueEffectivenessRight) {
		mHasTorqueEffectiveness = true;
		mTorqueEffectivenessLeft = torqueEffectivenessLeft;
		mTorqueEffectivenessRight = torqueEffectivenessRight;
		return this;
	}

	/**
	 * Wheel revolutions are held in a long, while crank revolutions are an int.
	 */
	public final synchronized CPMM_Packet setWheelRevs(long newWheelRevs, int newWheelRevsEventTime, int newWheelRevsEventTimeRolloverMS, 
			int wheelRevsPerSecond) {
		mHasWheelRevs = true;
		mWheelRevs = newWheelRevs;
		mWheelRevsTicks = newWheelRevsEventTime;
		mWheelRevsTicksRolloverMs = newWheelRevsEventTimeRolloverMS;
		mWheelRevsTicksPerSec = wheelRevsPerSecond;
		return this;
	}

	@Override
	public synchronized String toString() {
		// Each section appears only when its has flag is set, so a packet on which no setter was
		// called prints "CPMM_Packet []". Every section ends with a space, which stays before the
		// closing bracket.
		String rv = "CPMM_Packet [";
		if (mHasPower) {
			rv += mPowerWatts + "W ";
		}
		if (mHasExtremeAngles) {
			// Ranges print as min-max joined by a dash, so a minimum of -10 and a maximum of 20
			// print as "exAngles=-10-20".
			rv += "exAngles=" + mExtremeAngleMinDeg + "-" + mExtremeAngleMaxDeg + " ";
		}
		if (mHasExtremeForceMagnitudes) {
			rv += "exForce=" + mExtremeForceMagnitudeMinN + "-" + mExtremeForceMagnitudeMaxN + " ";
		}
		if (mHasExtremeTorqueMagnitudes) {
			rv += "exTorque=" + mExtremeTorqueMagnitudeMinNm + "-" + mExtremeTorqueMagnitudeMaxNm + " ";
		}
		if (mHasPedalSmoothness) {
			if (mIsPedalSmoothnessCombinedSystem) {
				rv += "smooth=" + mPedalSmoothnessCombined + " ";
			}
			else {
				rv += "smooth=" + mPedalSmoothnessLeft + "-" + mPedalSmoothnessRight + " ";
			}
		}
		if (mHasAccumTorque) {
			rv += "torque32=" + mAccumTorque_1_32Nm + "-" + mAccumTorqueSource + " ";
		}
		if (mHasPedalPowerBalance) {
			// A false known-left flag prints "unknown", matching the meaning of
			// isPowerBalanceKnownLeft.
			rv += "bal=" + mPedalPowerBalancePercent + "-" + (mPedalPowerBalanceKnownLeft ? "left" : "unknown") + " ";
		}
		if (mHasTorqueEffectiveness) {
			rv += "torqueEffect=" + mTorqueEffectivenessLeft + "-" + mTorqueEffectivenessRight + " ";
		}
		if (mHasAccumEnergy) {
			rv += "kj=" + mAccumEnergyKj + " ";
		}
		if (mHasWheelRevs) {
			rv += "wheel=" + mWheelRevs + "-" + mWheelRevsTicks + " ";
		}
		if (mHasCrankRevs) {
			rv += "crank=" + mCrankRevs + "-" + mCrankRevsTicks + " ";
		}
		return rv + "]";
	}

}
