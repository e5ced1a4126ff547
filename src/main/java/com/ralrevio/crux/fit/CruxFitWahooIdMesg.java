/*
 * Wraps a native object by handle and exposes a workout id, a device id string and a standard
 * workout type. The workout id is read as sint32 and the type as uint16, each through CruxFitValid
 * so that its sentinel becomes null. The device id is returned straight from native code.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.crux.CruxObject;

@Keep
public class CruxFitWahooIdMesg extends CruxObject
        implements ICruxFitWahooIdMesg {

    @NonNull
    public static final String TAG = "CruxFitWahooIdMesg";


    @Keep
    public CruxFitWahooIdMesg(long cppObj)
    {
        initCppObj(cppObj);
    }

    @Override
    public void onDestroyCppObj(long cppObj)
    {
        crux_free(mCppObj);
    }

    // ICruxFitWahooIdMesg

    @Nullable
    public Integer getWorkoutId() {
        // Integer.MAX_VALUE gives null, and negative ids pass through unchanged.
        return CruxFitValid.sint32(get_workout_id(mCppObj));
    }

    @Nullable
    public String getDeviceId() {
        return get_device_id(mCppObj);
    }

    @Nullable
    public Integer getStdWorkoutType() {
        // Unscaled uint16; 65535 gives null.
        return CruxFitValid.uint16(get_std_workout_type(mCppObj));
    }

    public static native int get_std_workout_type(long this_obj);
    public static native int get_workout_id(long this_obj);
    public static native String get_device_id(long this_obj);

    @Override
    public String TAG() {
        return "CruxFitWahooIdMesg";
    }

}
