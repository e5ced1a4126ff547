/*
 * Wraps a native workout message handle and exposes its capabilities, sport and workout name
 * through static native accessors keyed by mCppObj. getSport builds on getSportCode, so both read
 * the same native field.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

import unnamed.Sport;

public class CruxFitWorkoutMesg extends CruxObject implements ICruxFitWorkoutMesg {
    public static final String TAG = "CruxFitWorkoutMesg";

    public CruxFitWorkoutMesg(long cppObj) {
        initCppObj(cppObj);
    }


    @Override
    public Long getCapabilities() {
        int value = get_capabilities(mCppObj);
        // This field is validated with CruxFitValid.uint32z rather than uint32, and the Long it
        // yields, which may be null, is returned unchanged.
        return CruxFitValid.uint32z(value);
    }

    @Override
    public Sport getSport() {
        // The code is cast to short before lookup, so only its low 16 bits reach Sport.fromCode.
        return Sport.fromCode((short) getSportCode());
    }

    @Override
    public int getSportCode() {
        return get_sport(mCppObj);
    }

    @Override
    public String getWktName() {
        return get_workout_name(mCppObj);
    }


    @Override
    public void onDestroyCppObj(long cppObj) {
        crux_free(mCppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }

    public static native int get_capabilities(long cppObj);

    public static native int get_sport(long cppObj);

    public static native String get_workout_name(long cppObj);
}
