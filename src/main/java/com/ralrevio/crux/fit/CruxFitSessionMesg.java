/*
 * Wraps a native session object, as a CruxFitPeriodMesg subclass, and exposes session-only fields
 * together with period statistics. Session-only fields use this class's own native accessors.
 * Period values call the static accessors of CruxFitPeriodMesg with the handle and a fixed period
 * index of 0, plus the caller's index or zone where the accessor takes one. Every numeric result
 * passes through a CruxFitValid helper for sentinel and scaling, and sport codes are checked
 * against INVALID_ENUM before lookup. The running cadence getters reuse the plain cadence getters.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.crux.CruxObject;

import unnamed.DateTime;
import unnamed.Sport;
import unnamed.SubSport;

@Keep
public class CruxFitSessionMesg extends CruxFitPeriodMesg
        implements ICruxFitSessionMesg {

    @NonNull
    public static final String TAG = "CruxFitSessionMesg";

    @Keep
    public CruxFitSessionMesg(long cppObj)
    {
        // Stores the handle; both the session getters and the period getters read mCppObj, so they
        // work only after this call.
        initCppObj(cppObj);
    }

    @Override
    public void onDestroyCppObj(long cppObj)
    {
        CruxObject.crux_free(mCppObj);
    }

    // ICruxFitSessionMesg

    @Nullable
    @Override
    public Sport getSport() {
        int sportCode = getSportCode();
        // INVALID_ENUM gives null. Any other code is cast to short, which keeps its low 16 bits,
        // and passed to Sport.fromCode.
        return  (sportCode == CruxFitValid.INVALID_ENUM)? null : Sport.fromCode((short) sportCode);
    }

    @Override
    public int getSportCode() {
        // Raw code with the sentinel included; getSport is built on this value.
        return get_sport(mCppObj);
    }

    @Nullable
    @Override
    public SubSport getSubSport() {
        int subSportCode = getSubSportCode();
        // The same rule as for sport: INVALID_ENUM gives null, and any other code goes through a
        // short cast to SubSport.fromCode.
        return  (subSportCode == CruxFitValid.INVALID_ENUM)? null : SubSport.fromCode((short) subSportCode);
    }

    @Override
    public int getSubSportCode() {
        return get_sub_sport(mCppObj);
    }

    @Override
    @Nullable
    public Integer getNumLaps() {
        // Unscaled uint16; 65535 gives null.
        return CruxFitValid.uint16(get_num_laps(mCppObj));
    }

    @Nullable
    public Float getLevBatteryConsumption() {
        // Halved: raw 40 gives 20.0.
        return CruxFitValid.uint8(get_lev_battery_consumption(mCppObj), 2);
    }

    @Nullable
    public Float getIntensityFactor() {
        // Divided by 1000: raw 850 gives 0.85.
        return CruxFitValid.uint16(get_intensity_factor(mCppObj), 1000d, 0);
    }

    @Nullable
    public Float getTrainingStressScore() {
        // Divided by 10: raw 1234 gives 123.4.
        return CruxFitValid.uint16(get_training_stress_score(mCppObj), 10, 0);
    }

    @Override
    @Nullable
    public Short getAvgRunningCadence() {
        // Delegates to getAvgCadence, so running cadence and plain cadence are the same value,
        // null included.
        return getAvgCadence();
    }

    @Override
    @Nullable
    public Short getMaxRunningCadence() {
        // The same delegation for the maximum, through getMaxCadence.
        return getMaxCadence();
    }

    @Override
    public @Nullable Integer getThresholdPower() {
        return CruxFitValid.uint16(get_threshold_power(mCppObj));
    }

    public @NonNull DateTime getTimestamp() {
        // There is no sentinel check: the raw long is wrapped on every call, which matches the
        // NonNull return.
        long sec1989 = get_time_stamp(mCppObj);
        return new DateTime(sec1989);
    }

    // Period values, read from the session's own period (index 0)

    @Override
    @Nullable
    public Float getAvgAltitude() {
        // Scale 5 and offset 500, as for the minimum and maximum altitude: raw 2600 gives 2600 / 5
        // - 500 = 20.0.
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_avg_altitude(mCppObj, 0L), 5d, 500);
    }

    @Override
    @Nullable
    public Short getAvgCadence() {
        return CruxFitValid.uint8(CruxFitPeriodMesg.get_avg_cadence(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getAvgGrade() {
        // Signed and divided by 100: raw 350 gives 3.5, and 32767 gives null.
        return CruxFitValid.sint16(CruxFitPeriodMesg.get_avg_grade(mCppObj, 0L), 100f);
    }

    @Override
    @Nullable
    public Short getAvgHeartRate() {
        return CruxFitValid.uint8(CruxFitPeriodMesg.get_avg_heart_rate(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Integer getAvgPower() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_avg_power(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getAvgSaturatedHemoglobinPercent(int index) {
        // The caller's index selects an array entry while the period index stays 0; the value is
        // divided by 10, so raw 955 gives 95.5.
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_avg_saturated_hemoglobin_percent(mCppObj, 0L, index), 10, 0);
    }

    @Override
    @Nullable
    public Float getAvgSpeed() {
        // Divided by 1000: raw 6250 gives 6.25.
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_avg_speed(mCppObj, 0L), 1000d, 0);
    }

    @Override
    @Nullable
    public Byte getAvgTemperature() {
        return CruxFitValid.sint8(CruxFitPeriodMesg.get_avg_temperature(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getAvgTotalHemoglobinConc(int index) {
        // The caller's index picks the entry; the value is divided by 100, so raw 1234 gives
        // 12.34.
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_avg_total_hemoglobin_conc(mCppObj, 0L, index), 100, 0);
    }

    @Override
    @Nullable
    public Integer getLeftRightBalance() {
        // Unscaled uint16; 65535 gives null.
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_left_right_balance(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getMaxAltitude() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_max_altitude(mCppObj, 0L), 5d, 500);
    }

    @Override
    @Nullable
    public Short getMaxCadence() {
        return CruxFitValid.uint8(CruxFitPeriodMesg.get_max_cadence(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Short getMaxHeartRate() {
        return CruxFitValid.uint8(CruxFitPeriodMesg.get_max_heart_rate(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getMaxNegGrade() {
        // Signed and divided by 100: raw -1200 gives -12.0.
        return CruxFitValid.sint16(CruxFitPeriodMesg.get_max_neg_grade(mCppObj, 0L), 100f);
    }

    @Override
    @Nullable
    public Float getMaxPosGrade() {
        return CruxFitValid.sint16(CruxFitPeriodMesg.get_max_pos_grade(mCppObj, 0L), 100f);
    }

    @Override
    @Nullable
    public Integer getMaxPower() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_max_power(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getMaxSaturatedHemoglobinPercent(int index) {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_max_saturated_hemoglobin_percent(mCppObj, 0L, index), 10, 0);
    }

    @Override
    @Nullable
    public Float getMaxSpeed() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_max_speed(mCppObj, 0L), 1000d, 0);
    }

    @Override
    @Nullable
    public Byte getMaxTemperature() {
        return CruxFitValid.sint8(CruxFitPeriodMesg.get_max_temperature(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getMaxTotalHemoglobinConc(int index) {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_max_total_hemoglobin_conc(mCppObj, 0L, index), 100, 0);
    }

    @Override
    @Nullable
    public Float getMinAltitude() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_min_altitude(mCppObj, 0L), 5d, 500);
    }

    @Override
    @Nullable
    public Short getMinHeartRate() {
        return CruxFitValid.uint8(CruxFitPeriodMesg.get_min_heart_rate(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getMinSaturatedHemoglobinPercent(int index) {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_min_saturated_hemoglobin_percent(mCppObj, 0L, index), 10, 0);
    }

    @Override
    @Nullable
    public Float getMinTotalHemoglobinConc(int index) {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_min_total_hemoglobin_conc(mCppObj, 0L, index), 100, 0);
    }

    @Override
    @Nullable
    public Integer getNormalizedPower() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_normalized_power(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getTimeInHrZone(int zone) {
        // The zone number goes to native code unchanged; the result is read as unsigned and
        // divided by 1000, so raw 60000 gives 60.0.
        return CruxFitValid.uint32(CruxFitPeriodMesg.get_time_in_hr_zone(mCppObj, 0L, zone), 1000);
    }

    @Override
    @Nullable
    public Float getTimeInPowerZone(int zone) {
        return CruxFitValid.uint32(CruxFitPeriodMesg.get_time_in_power_zone(mCppObj, 0L, zone), 1000);
    }

    @Override
    @Nullable
    public Integer getTotalAscent() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_total_ascent(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Integer getTotalCalories() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_total_calories(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Integer getTotalDescent() {
        return CruxFitValid.uint16(CruxFitPeriodMesg.get_total_descent(mCppObj, 0L));
    }

    @Override
    @Nullable
    public Float getTotalDistance() {
        // Read as unsigned and divided by 100: raw 4200000 gives 42000.0.
        return CruxFitValid.uint32(CruxFitPeriodMesg.get_total_distance(mCppObj, 0L), 100);
    }

    @Override
    @Nullable
    public Float getTotalElapsedTime() {
        // Read as unsigned and divided by 1000: raw 3600500 gives 3600.5.
        return CruxFitValid.uint32(CruxFitPeriodMesg.get_total_elapsed_time(mCppObj, 0L), 1000);
    }

    @Override
    @Nullable
    public Float getTotalTimerTime() {
        return CruxFitValid.uint32(CruxFitPeriodMesg.get_total_timer_time(mCppObj, 0L), 1000);
    }

    @Override
    @Nullable
    public Long getTotalWork() {
        // Unscaled uint32 returned as a Long, so values above Integer.MAX_VALUE stay positive: raw
        // -2 gives 4294967294.
        return CruxFitValid.uint32(CruxFitPeriodMesg.get_total_work(mCppObj, 0L));
    }

    /**
     * Session-only JNI accessors; the period fields come from CruxFitPeriodMesg instead.
     */
    public static native int get_num_laps(long this_obj);
    public static native int get_sport(long this_obj);
    public static native int get_sub_sport(long this_obj);
    public static native int get_lev_battery_consumption(long this_obj);
    public static native int get_intensity_factor(long this_obj);
    public static native int get_training_stress_score(long this_obj);
    public static native int get_threshold_power(long this_obj);
    public static native long get_time_stamp(long this_obj);

    @Override
    public String TAG() {
        return "CruxFitSessionMesg";
    }

    // ICruxFitDeveloperFields

    @Nullable
    @Override
    public Iterable<ICruxFitDeveloperField> getCruxFitDeveloperFields() {
        // Returns null on every call.
        return null;
    }
}
