/*
 * Wraps a native sport object by handle and maps its raw sport and sub-sport codes to Sport and
 * SubSport values. The raw codes can also be read directly through the code getters.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.crux.CruxObject;

import unnamed.Sport;
import unnamed.SubSport;

@Keep
public class CruxFitSportMesg extends CruxObject
        implements ICruxFitSportMesg {

    @NonNull
    public static final String TAG = "CruxFitSportMesg";


    @Keep
    public CruxFitSportMesg(long cppObj) {
        initCppObj(cppObj);
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        crux_free(mCppObj);
    }

    // ICruxFitSportMesg

    @Nullable
    @Override
    public Sport getSport() {
        int sportCode = getSportCode();
        // INVALID_ENUM gives null; any other code is cast to short and passed to Sport.fromCode.
        return  (sportCode == CruxFitValid.INVALID_ENUM)? null : Sport.fromCode((short) sportCode);
    }

    @Override
    public int getSportCode() {
        return get_sport(mCppObj);
    }

    @NonNull
    @Override
    public SubSport getSubSport() {
        // The raw code, sentinel included, is cast to short and passed straight to
        // SubSport.fromCode.
        return SubSport.fromCode((short) getSubSportCode());
    }

    @Override
    public int getSubSportCode() {
        return get_sub_sport(mCppObj);
    }

    public static native int get_sport(long this_obj);
    public static native int get_sub_sport(long this_obj);

    @Override
    public String TAG() {
        return "CruxFitSportMesg";
    }
}
