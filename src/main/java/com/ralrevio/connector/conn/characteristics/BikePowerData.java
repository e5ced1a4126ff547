/*
 * Stores power, work and period as raw doubles and a long, and builds new typed Power, Work and
 * TimePeriod values from them on every getter call. The typed and raw getters therefore always
 * report the same value, and getInstantaneousPower simply defers to getPower.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Work;
import com.ralrevio.connector.capabilities.BikePower;
import com.ralrevio.connector.capabilities.CapabilityData;

/**
 * Immutable snapshot of a power meter's reading: instantaneous power plus the work and time
 * accumulated since the helper started.
 */
public class BikePowerData extends CapabilityData implements BikePower.Data {

	private final double powerWatts;

	private final double workJoules;

	private final long periodMs;

	/**
	 * timeMs goes to CapabilityData as the sample time. periodMs is the accumulation span in
	 * milliseconds and is a separate value from it.
	 */
	public BikePowerData(long timeMs, double powerWatts, double workJoules, long periodMs) {
		super(timeMs);
		this.powerWatts = powerWatts;
		this.workJoules = workJoules;
		this.periodMs = periodMs;
	}

	@Override
	public Work getAccumulatedWork() {
		return Work.fromJoules(workJoules);
	}

	@Override
	public double getAccumulatedWorkJoules() {
		return workJoules;
	}

	@Override
	public TimePeriod getAccumulationPeriod() {
		return TimePeriod.fromMs(periodMs);
	}

	@Override
	public long getAccumulationPeriodMs() {
		return periodMs;
	}

	/**
	 * Returns the same value as getPower; BikePower.Data has both names, and they share one
	 * implementation.
	 */
	@Override
	public Power getInstantaneousPower() {
		return getPower();
	}

	@Override
	public Power getPower() {
		return Power.fromWatts(powerWatts);
	}

	@Override
	public double getPowerWatts() {
		return powerWatts;
	}

	@Override
	public String toString() {
		// For example, timeMs 1000, 250 W, 5000 J and a 20000 ms period print as "BikePowerData
		// [1000 250.0W 5000.0J 20000]".
		return "BikePowerData [" + getTimeMs() + " " + powerWatts + "W " + workJoules + "J " + periodMs + "]";
	}
}
