/*
 * Holds one immutable reading of crank revolutions: the count and speed reported by the sensor,
 * the total accumulated revolutions and the period over which they were accumulated, stamped with
 * the time passed to the superclass. copy builds a new reading at a later time, and can reset the
 * speed and stretch the accumulation period.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.CrankRevs;

public class CrankRevsData extends CapabilityData implements CrankRevs.Data {

	private final int mCrankRevs; // Last received crank revs from sensor

	private final AngularSpeed mCrankSpeed; // Last received crank speed from sensor

	private final long mAccumCrankRevs; // The total accumulated crank revs

	private final long mAccumCrankRevsPeriodMs; // The time period over which the crank revs
												// were accumulated

	public CrankRevsData(long timeMs, int crankRevs, AngularSpeed crankSpeed, long accumCrankRevs,
			long accumCrankRevsPeriodMs) {
		super(timeMs);
		mCrankRevs = crankRevs;
		mCrankSpeed = crankSpeed;
		mAccumCrankRevs = accumCrankRevs;
		mAccumCrankRevsPeriodMs = accumCrankRevsPeriodMs;
	}

	@Override
	public long getAccumCrankRevs() {
		return mAccumCrankRevs;
	}

	/**
	 * Returns the same value as getAccumulationPeriod.
	 */
	@Override
	public TimePeriod getAccumCrankRevsPeriod() {
		return getAccumulationPeriod();
	}

	@Override
	public long getAccumulatedCrankRevs() {
		return mAccumCrankRevs;
	}

	@Override
	public TimePeriod getAccumulationPeriod() {
		return TimePeriod.fromMs(mAccumCrankRevsPeriodMs);
	}

	@Override
	public long getAccumulationPeriodMs() {
		return mAccumCrankRevsPeriodMs;
	}

	@Override
	public int getCrankRevs() {
		return mCrankRevs;
	}

	@Override
	public AngularSpeed getCrankSpeed() {
		return mCrankSpeed;
	}

	/**
	 * Returns the accumulation period in milliseconds, the same value as getAccumulationPeriodMs.
	 */
	@Override
	public long getDeviceTimeMs() {
		return mAccumCrankRevsPeriodMs;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CrankRevsData [");
		sb.append("revs=");
		sb.append(mAccumCrankRevs);
		sb.append(" period=");
		sb.append(mAccumCrankRevsPeriodMs);
		sb.append(" devRevs=");
		sb.append(mCrankRevs);
		sb.append(" spd=");
		sb.append(mCrankSpeed);
		sb.append(" ");
		sb.append(getTimeMs());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * With newRate the speed becomes zero. With newAccum the period grows by the time since this
	 * reading: a 5000 ms period on a reading stamped 10000 ms, copied at 12000 ms, gives 7000 ms.
	 * The revolution counts carry over unchanged.
	 */
	public CrankRevsData copy(long timeMs, boolean newAccum, boolean newRate) {

		AngularSpeed copyRate = newRate ? AngularSpeed.ZERO : getCrankSpeed();
		
		long copyPeriodMs = newAccum ? mAccumCrankRevsPeriodMs + (timeMs - getTimeMs()) : mAccumCrankRevsPeriodMs;

		CrankRevsData copy = new CrankRevsData(timeMs, mCrankRevs, copyRate, mAccumCrankRevs, copyPeriodMs);

		return copy;
	}

}
