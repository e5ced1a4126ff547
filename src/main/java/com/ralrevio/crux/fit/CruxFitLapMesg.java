/*
 * Fills in the getters of CruxFitPeriodMesg for a native lap handle. Each override calls the
 * matching static reader inherited from that class, passing 0 as the period argument and mCppObj
 * as the object, then routes the raw int through a CruxFitValid overload. Running-cadence getters
 * reuse the cadence reads. Zone counts are inherited unchanged, and the timestamp uses this
 * class's own one-argument reader.
 */
package com.ralrevio.crux.fit;

import unnamed.DateTime;

public class CruxFitLapMesg extends CruxFitPeriodMesg implements ICruxFitLapMesg {
	
	public final static String TAG = "CruxFitLapMesg";

	/**
	 * CruxFitPeriodMesg declares no constructor, so its implicit one runs first; the handle is
	 * attached here through initCppObj.
	 */
	public CruxFitLapMesg(long cppObj) {
		initCppObj(cppObj);
	}

	@Override
	public void onDestroyCppObj(long cppObj) {
		crux_free(mCppObj);
	}

	@Override
	public String TAG() {
		return TAG;
	}

	@Override
	public Float getAvgAltitude() {
		// All three altitude getters pass 5.0 and 500.0 to the three-argument uint16 overload.
		// Speeds pass 1000.0 and 0.0, and hemoglobin percent passes 10.0 and 0.0.
		return CruxFitValid.uint16(get_avg_altitude(0, mCppObj), 5.0, 500.0);
	}
	
	@Override
	public Short getAvgCadence() {
		return CruxFitValid.uint8(get_avg_cadence(0, mCppObj));
	}
	
	@Override
	public Float getAvgGrade() {
		// Grades are read as signed 16-bit values with 100f, while distance reuses 100f with
		// uint32.
		return CruxFitValid.sint16(get_avg_grade(0, mCppObj), 100f);
	}
	
	@Override
	public Short getAvgHeartRate() {
		return CruxFitValid.uint8(get_avg_heart_rate(0, mCppObj));
	}
	
	@Override
	public Integer getAvgPower() {
		return CruxFitValid.uint16(get_avg_power(0, mCppObj));
	}
	
	@Override
	public Short getAvgRunningCadence() {
		// No separate native field is read: this returns exactly what getAvgCadence returns,
		// including its validation.
		return getAvgCadence();
	}
	
	@Override
	public Float getAvgSaturatedHemoglobinPercent(int leftOrRight) {
		// leftOrRight goes unchanged into the native index parameter, and nothing in Java checks
		// its range.
		return CruxFitValid.uint16(get_avg_saturated_hemoglobin_percent(0, mCppObj, leftOrRight), 10.0, 0.0);
	}
	
	@Override
	public Float getAvgSpeed() {
		return CruxFitValid.uint16(get_avg_speed(0, mCppObj), 1000.0, 0.0);
	}
	
	@Override
	public Byte getAvgTemperature() {
		return CruxFitValid.sint8(get_avg_temperature(0, mCppObj));
	}

	@Override
	public Float getAvgTotalHemoglobinConc(int leftOrRight) {
		return CruxFitValid.uint16(get_avg_total_hemoglobin_conc(0, mCppObj, leftOrRight), 100.0, 0.0);
	}
	
	@Override
	public Integer getLeftRightBalance() {
		return CruxFitValid.uint16(get_left_right_balance(0, mCppObj));
	}
	
	@Override
	public Float getMaxAltitude() {
		return CruxFitValid.uint16(get_max_altitude(0, mCppObj), 5.0, 500.0);
	}
	
	@Override
	public Short getMaxCadence() {
		return CruxFitValid.uint8(get_max_cadence(0, mCppObj));
	}
	
	@Override
	public Short getMaxHeartRate() {
		return CruxFitValid.uint8(get_max_heart_rate(0, mCppObj));
	}
	
	@Override
	public Float getMaxNegGrade() {
		return CruxFitValid.sint16(get_max_neg_grade(0, mCppObj), 100f);
	}
	
	@Override
	public Float getMaxPosGrade() {
		return CruxFitValid.sint16(get_max_pos_grade(0, mCppObj), 100f);
	}
	
	@Override
	public Integer getMaxPower() {
		return CruxFitValid.uint16(get_max_power(0, mCppObj));
	}
	
	@Override
	public Short getMaxRunningCadence() {
		// This mirrors getAvgRunningCadence, returning the max cadence read.
		return getMaxCadence();
	}
	
	@Override
	public Float getMaxSaturatedHemoglobinPercent(int leftOrRight) {
		return CruxFitValid.uint16(get_max_saturated_hemoglobin_percent(0, mCppObj, leftOrRight), 10.0, 0.0);
	}
	
	@Override
	public Float getMaxSpeed() {
		return CruxFitValid.uint16(get_max_speed(0, mCppObj), 1000.0, 0.0);
	}
	
	@Override
	public Byte getMaxTemperature() {
		return CruxFitValid.sint8(get_max_temperature(0, mCppObj));
	}
	
	@Override
	public Float getMaxTotalHemoglobinConc(int leftOrRight) {
		return CruxFitValid.uint16(get_max_total_hemoglobin_conc(0, mCppObj, leftOrRight), 100.0, 0.0);
	}
	
	@Override
	public Float getMinAltitude() {
		return CruxFitValid.uint16(get_min_altitude(0, mCppObj), 5.0, 500.0);
	}
	
	@Override
	public Short getMinHeartRate() {
		return CruxFitValid.uint8(get_min_heart_rate(0, mCppObj));
	}
	
	@Override
	public Float getMinSaturatedHemoglobinPercent(int leftOrRight) {
		return CruxFitValid.uint16(get_min_saturated_hemoglobin_percent(0, mCppObj, leftOrRight), 10.0, 0.0);
	}
	
	@Override
	public Float getMinTotalHemoglobinConc(int leftOrRight) {
		return CruxFitValid.uint16(get_min_total_hemoglobin_conc(0, mCppObj, leftOrRight), 100.0, 0.0);
	}
	
	@Override
	public Integer getNormalizedPower() {
		return CruxFitValid.uint16(get_normalized_power(0, mCppObj));
	}
	
	@Override
	public Float getTimeInHrZone(int zoneNumber) {
		// zoneNumber reaches native as given. Callers can bound it with the inherited
		// getNumTimeInHrZone, which returns 5, or getNumTimeInPowerZone, which returns 1.
		return CruxFitValid.uint32(get_time_in_hr_zone(0, mCppObj, zoneNumber), 1000f);
	}
	
	@Override
	public Float getTimeInPowerZone(int zoneNumber) {
		return CruxFitValid.uint32(get_time_in_power_zone(0, mCppObj, zoneNumber), 1000f);
	}

	@Override
	public DateTime getTimestamp() {
		// This uses the one-handle get_time_stamp declared below rather than a period-style
		// reader, and hands its int straight to validTime.
		return CruxFitValid.validTime(get_time_stamp(mCppObj));
	}

	@Override
	public Integer getTotalAscent() {
		return CruxFitValid.uint16(get_total_ascent(0, mCppObj));
	}
	
	@Override
	public Integer getTotalCalories() {
		return CruxFitValid.uint16(get_total_calories(0, mCppObj));
	}
	
	@Override
	public Integer getTotalDescent() {
		return CruxFitValid.uint16(get_total_descent(0, mCppObj));
	}
	
	@Override
	public Float getTotalDistance() {
		return CruxFitValid.uint32(get_total_distance(0, mCppObj), 100f);
	}
	
	@Override
	public Float getTotalElapsedTime() {
		// Both time totals use the same 1000f argument as the timer getter in
		// CruxFitActivityMesg's divide-by-1000 path.
		return CruxFitValid.uint32(get_total_elapsed_time(0, mCppObj), 1000f);
	}
	
	@Override
	public Float getTotalTimerTime() {
		return CruxFitValid.uint32(get_total_timer_time(0, mCppObj), 1000f);
	}
	
	@Override
	public Long getTotalWork() {
		// The one-argument uint32 overload gives a Long here, while the overloads with a float
		// argument give a Float.
		return CruxFitValid.uint32(get_total_work(0, mCppObj));
	}

	public native static int get_time_stamp(long cppObj);
}
