/*
 * Wraps a native record object held by a long handle and exposes its fields as nullable Java
 * values. Each getter calls a static native accessor with mCppObj, then passes the raw int to a
 * CruxFitValid helper, which turns the type's sentinel into null and applies any scale and offset.
 * The active flag comes from the constructor and is kept only in Java. The timestamp goes through
 * TimeInstant.sec1989_to_ms1970 with no sentinel check, and the developer-field getter returns
 * null.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.crux.CruxObject;

@Keep
public class CruxFitRecordMesg extends CruxObject
        implements ICruxFitRecordMesg {

    @NonNull
    public static final String TAG = "CruxFitRecordMesg";

    /**
     * Set by the constructor from the caller's argument; isActive returns it without asking native
     * code.
     */
    public boolean mIsActive;

    @Keep
    public CruxFitRecordMesg(long cppObj, boolean isActive) {
        // The handle must be stored before any getter runs, because every getter passes mCppObj to
        // native code.
        initCppObj(cppObj);
        mIsActive = isActive;
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        // Frees the native record through crux_free using the stored handle.
        crux_free(mCppObj);
    }

    // ICruxFitRecordMesg

    @Override
    public boolean isActive() {
        return mIsActive;
    }

    @Override
    public long getTimeMs() {
        // The raw long goes straight to the conversion helper, so no raw value is turned into null
        // here.
        return TimeInstant.sec1989_to_ms1970(get_timestamp(mCppObj));
    }

    @Nullable
    public Integer getPositionLat() {
        // Unscaled sint32; Integer.MAX_VALUE gives null, and any other value, negative included,
        // is returned as is.
        return CruxFitValid.sint32(get_position_lat(mCppObj));
    }

    @Nullable
    public Integer getPositionLong() {
        return CruxFitValid.sint32(get_position_long(mCppObj));
    }

    @Nullable
    public Float getAltitude() {
        // Scale 5 and offset 500: raw 3000 gives 3000 / 5 - 500 = 100.0, and raw 65535 gives null.
        return CruxFitValid.uint16(get_altitude(mCppObj), 5d, 500);
    }

    @Nullable
    public Short getHeartRate() {
        // Unscaled uint8: 255 gives null, and any other value is returned as a Short.
        return CruxFitValid.uint8(get_heart_rate(mCppObj));
    }

    @Nullable
    public Short getCadence() {
        return CruxFitValid.uint8(get_cadence(mCppObj));
    }

    @Nullable
    public Integer getPower() {
        // Unscaled uint16; 65535 gives null.
        return CruxFitValid.uint16(get_power(mCppObj));
    }

    @Nullable
    public Short getLeftRightBalance() {
        // The raw byte is returned whole, with no split into separate left and right parts.
        return CruxFitValid.uint8(get_left_right_balance(mCppObj));
    }

    @Nullable
    public Float getDistance() {
        // Divided by 100 after the int is read as unsigned: raw 123456 gives 1234.56.
        return CruxFitValid.uint32(get_distance(mCppObj), 100);
    }

    @Nullable
    public Float getSpeed() {
        // Divided by 1000 with no offset: raw 5500 gives 5.5.
        return CruxFitValid.uint16(get_speed(mCppObj), 1000d, 0);
    }

    @Nullable
    public Float getGrade() {
        // Signed and divided by 100: raw -250 gives -2.5, and 32767 gives null.
        return CruxFitValid.sint16(get_grade(mCppObj), 100f);
    }

    @Nullable
    public Byte getTemperature() {
        // Signed byte with no scale; 127 gives null.
        return CruxFitValid.sint8(get_temp(mCppObj));
    }

    @Nullable
    public Float getLeftPedalSmoothness() {
        // Halved: raw 101 gives 50.5, and 255 gives null. The torque effectiveness and battery
        // getters below use the same divisor.
        return CruxFitValid.uint8(get_left_pedal_smoothness(mCppObj), 2);
    }

    @Nullable
    public Float getRightPedalSmoothness() {
        return CruxFitValid.uint8(get_right_pedal_smoothness(mCppObj), 2);
    }

    @Nullable
    public Float getCombinedPedalSmoothness() {
        return CruxFitValid.uint8(get_combined_pedal_smoothness(mCppObj), 2);
    }

    @Nullable
    public Float getRightTorqueEffectiveness() {
        return CruxFitValid.uint8(get_right_torque_effectiveness(mCppObj), 2);
    }

    @Nullable
    public Float getLeftTorqueEffectiveness() {
        return CruxFitValid.uint8(get_left_torque_effectiveness(mCppObj), 2);
    }

    @Nullable
    public Float getStanceTime() {
        // Divided by 10 with no offset: raw 2505 gives 250.5.
        return CruxFitValid.uint16(get_stance_time(mCppObj), 10, 0);
    }

    @Nullable
    public Float getVerticalOscillation() {
        return CruxFitValid.uint16(get_vertical_oscillation(mCppObj), 10, 0);
    }

    @Nullable
    public Float getTotalHemoglobinConc() {
        // Divided by 100 with no offset: raw 1250 gives 12.5.
        return CruxFitValid.uint16(get_total_hemoglobin_conc(mCppObj), 100, 0);
    }

    @Nullable
    public Float getSaturatedHemoglobinPercent() {
        return CruxFitValid.uint16(get_saturated_hemoglobin_percent(mCppObj), 10, 0);
    }

    @Nullable
    public Short getGpsAccuracy() {
        return CruxFitValid.uint8(get_gps_accuracy(mCppObj));
    }

    @Nullable
    public Float getBatterySoc() {
        return CruxFitValid.uint8(get_battery_soc(mCppObj), 2);
    }

    /**
     * Static JNI accessors that take the native handle and return the raw field as an int, or as a
     * long for the timestamp, sentinels included.
     */
    public static native int get_position_lat(long this_obj);
    public static native int get_position_long(long this_obj);
    public static native int get_altitude(long this_obj);
    public static native int get_heart_rate(long this_obj);
    public static native int get_cadence(long this_obj);
    public static native int get_power(long this_obj);
    public static native int get_left_right_balance(long this_obj);
    public static native int get_distance(long this_obj);
    public static native int get_speed(long this_obj);
    public static native int get_grade(long this_obj);
    public static native int get_temp(long this_obj);
    public static native int get_left_pedal_smoothness(long this_obj);
    public static native int get_right_pedal_smoothness(long this_obj);
    public static native int get_combined_pedal_smoothness(long this_obj);
    public static native int get_right_torque_effectiveness(long this_obj);
    public static native int get_left_torque_effectiveness(long this_obj);
    public static native int get_stance_time(long this_obj);
    public static native int get_vertical_oscillation(long this_obj);
    public static native int get_total_hemoglobin_conc(long this_obj);
    public static native int get_saturated_hemoglobin_percent(long this_obj);
    public static native int get_gps_accuracy(long this_obj);
    public static native int get_battery_soc(long this_obj);
    public static native long get_timestamp(long this_obj);

    @Override
    public String TAG() {
        // Returns the same text as the TAG constant.
        return "CruxFitRecordMesg";
    }

    // ICruxFitDeveloperFields

    @Nullable
    @Override
    public Iterable<ICruxFitDeveloperField> getCruxFitDeveloperFields() {
        // Returns null on every call, so callers must handle the case of no developer fields.
        return null;
    }
}
