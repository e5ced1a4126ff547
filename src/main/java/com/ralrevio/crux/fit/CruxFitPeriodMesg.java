/*
 * Forms the base for period-summary messages over a native handle. Every field getter returns
 * null, and the zone-count getters return the fixed constants 5 and 1. It declares the static
 * native readers, each taking a period handle and an object handle plus an optional index.
 * Subclasses such as CruxFitLapMesg override the getters they support and call those readers. It
 * declares no constructor and never calls initCppObj, so a subclass must attach its handle itself.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

public class CruxFitPeriodMesg extends CruxObject implements ICruxFitPeriodMesg {

	public final static String TAG = "CruxFitPeriodMesg";

	/**
	 * This frees mCppObj; CruxFitLapMesg overrides it with an identical body.
	 */
	@Override
	public void onDestroyCppObj(long cppObj) {
		crux_free(mCppObj);
	}

	@Override
	public String TAG() {
		return TAG;
	}

	/**
	 * A getter a subclass does not override always reads as null, whatever the native data holds.
	 */
	@Override
	public Float getAvgAltitude() {
		return null;
	}
	
	@Override
	public Short getAvgCadence() {
		return null;
	}
	
	@Override
	public Float getAvgGrade() {
		return null;
	}
	
	@Override
	public Short getAvgHeartRate() {
		return null;
	}
	
	@Override
	public Integer getAvgPower() {
		return null;
	}
	
	@Override
	public Short getAvgRunningCadence() {
		// This is kept apart from getAvgCadence so a subclass can pick its source; CruxFitLapMesg
		// returns its average cadence here.
		return null;
	}
	
	/**
	 * The index argument is ignored here, so every side yields null.
	 */
	@Override
	public Float getAvgSaturatedHemoglobinPercent(int leftOrRight) {
		return null;
	}
	
	@Override
	public Float getAvgSpeed() {
		return null;
	}
	
	@Override
	public Byte getAvgTemperature() {
		return null;
	}

	@Override
	public Float getAvgTotalHemoglobinConc(int leftOrRight) {
		return null;
	}
	
	@Override
	public Integer getLeftRightBalance() {
		return null;
	}
	
	@Override
	public Float getMaxAltitude() {
		return null;
	}
	
	@Override
	public Short getMaxCadence() {
		return null;
	}
	
	@Override
	public Short getMaxHeartRate() {
		return null;
	}
	
	@Override
	public Float getMaxNegGrade() {
		return null;
	}
	
	@Override
	public Float getMaxPosGrade() {
		return null;
	}
	
	@Override
	public Integer getMaxPower() {
		return null;
	}
	
	@Override
	public Short getMaxRunningCadence() {
		return null;
	}
	
	@Override
	public Float getMaxSaturatedHemoglobinPercent(int leftOrRight) {
		return null;
	}
	
	@Override
	public Float getMaxSpeed() {
		return null;
	}
	
	@Override
	public Byte getMaxTemperature() {
		return null;
	}
	
	@Override
	public Float getMaxTotalHemoglobinConc(int leftOrRight) {
		return null;
	}
	
	@Override
	public Float getMinAltitude() {
		return null;
	}
	
	@Override
	public Short getMinHeartRate() {
		return null;
	}
	
	@Override
	public Float getMinSaturatedHemoglobinPercent(int leftOrRight) {
		return null;
	}
	
	@Override
	public Float getMinTotalHemoglobinConc(int leftOrRight) {
		return null;
	}
	
	@Override
	public Integer getNormalizedPower() {
		return null;
	}

	/**
	 * This returns a constant rather than a native count, so every instance reports 5 unless a
	 * subclass overrides it; CruxFitLapMesg does not.
	 */
	@Override
	public int getNumTimeInHrZone() {
		return TIME_IN_HR_ZONE_COUNT;
	}
	
	/**
	 * This likewise always returns 1 unless overridden.
	 */
	@Override
	public int getNumTimeInPowerZone() {
		return TIME_IN_POWER_ZONE_COUNT;
	}
	
	/**
	 * zoneNumber is ignored, so every zone, in range or not, yields null.
	 */
	@Override
	public Float getTimeInHrZone(int zoneNumber) {
		return null;
	}
	
	@Override
	public Float getTimeInPowerZone(int zoneNumber) {
		return null;
	}

	@Override
	public Integer getTotalAscent() {
		return null;
	}
	
	@Override
	public Integer getTotalCalories() {
		return null;
	}
	
	@Override
	public Integer getTotalDescent() {
		return null;
	}
	
	@Override
	public Float getTotalDistance() {
		return null;
	}
	
	@Override
	public Float getTotalElapsedTime() {
		return null;
	}
	
	@Override
	public Float getTotalTimerTime() {
		return null;
	}
	
	@Override
	public Long getTotalWork() {
		return null;
	}

	// @formatter:off
	public static final int TIME_IN_HR_ZONE_COUNT = 5;
	/**
	 * getNumTimeInPowerZone reports this value, against 5 for heart-rate zones.
	 */
	public static final int TIME_IN_POWER_ZONE_COUNT = 1;
	
	/**
	 * Each reader takes the period handle first and the object handle second, and returns a raw
	 * int that callers pass through CruxFitValid. CruxFitLapMesg passes 0 and its mCppObj.
	 */
	public native static int get_avg_altitude(long periodObj, long cruxObj);
	public native static int get_avg_cadence(long periodObj, long cruxObj);
	public native static int get_avg_grade(long periodObj, long cruxObj);
	public native static int get_avg_heart_rate(long periodObj, long cruxObj);
	public native static int get_avg_power(long periodObj, long cruxObj);
	/**
	 * The trailing int selects an entry; lap getters forward their leftOrRight argument into it
	 * unchanged.
	 */
	public native static int get_avg_saturated_hemoglobin_percent(long periodObj, long cruxObj, int index);
	public native static int get_avg_speed(long periodObj, long cruxObj);
	public native static int get_avg_temperature(long periodObj, long cruxObj);
	public native static int get_avg_total_hemoglobin_conc(long periodObj, long cruxObj, int index);
	public native static int get_left_right_balance(long periodObj, long cruxObj);
	public native static int get_max_altitude(long periodObj, long cruxObj);
	public native static int get_max_cadence(long periodObj, long cruxObj);
	public native static int get_max_heart_rate(long periodObj, long cruxObj);
	public native static int get_max_neg_grade(long periodObj, long cruxObj);
	public native static int get_max_pos_grade(long periodObj, long cruxObj);
	public native static int get_max_power(long periodObj, long cruxObj);
	public native static int get_max_saturated_hemoglobin_percent(long periodObj, long cruxObj, int index);
	public native static int get_max_speed(long periodObj, long cruxObj);
	public native static int get_max_temperature(long periodObj, long cruxObj);
	public native static int get_max_total_hemoglobin_conc(long periodObj, long cruxObj, int index);
	public native static int get_min_altitude(long periodObj, long cruxObj);
	public native static int get_min_heart_rate(long periodObj, long cruxObj);
	public native static int get_min_saturated_hemoglobin_percent(long periodObj, long cruxObj, int index);
	public native static int get_min_total_hemoglobin_conc(long periodObj, long cruxObj, int index);
	public native static int get_normalized_power(long periodObj, long cruxObj);
	/**
	 * zoneNumber is forwarded from getTimeInHrZone without any bounds check in Java.
	 */
	public native static int get_time_in_hr_zone(long periodObj, long cruxObj, int zoneNumber);
	public native static int get_time_in_power_zone(long periodObj, long cruxObj, int zoneNumber);
	public native static int get_total_ascent(long periodObj, long cruxObj);
	public native static int get_total_calories(long periodObj, long cruxObj);
	public native static int get_total_descent(long periodObj, long cruxObj);
	public native static int get_total_distance(long periodObj, long cruxObj);
	public native static int get_total_elapsed_time(long periodObj, long cruxObj);
	public native static int get_total_timer_time(long periodObj, long cruxObj);
	/**
	 * This returns int, yet the lap getter exposes it as a Long through the one-argument uint32
	 * overload.
	 */
	public native static int get_total_work(long periodObj, long cruxObj);
	// @formatter:on
}
