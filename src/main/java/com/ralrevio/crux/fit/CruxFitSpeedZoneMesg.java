/*
 * Wraps a native speed zone object by handle and exposes its name, high value and message index.
 * The name comes straight from native code, and the numeric fields go through CruxFitValid so that
 * sentinels become null.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.crux.CruxObject;

@Keep
public class CruxFitSpeedZoneMesg extends CruxObject
        implements ICruxFitSpeedZoneMesg {

    @NonNull
    public static final String TAG = "CruxFitSpeedZoneMesg";

    @Keep
    public CruxFitSpeedZoneMesg(long cppObj) {
        initCppObj(cppObj);
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        crux_free(mCppObj);
    }

    // ICruxFitSpeedZoneMesg

    @Nullable
    public String getName() {
        return get_name(mCppObj);
    }

    @Nullable
    public Float getHighValue() {
        // Divided by 1000 with no offset: raw 4200 gives 4.2, and 65535 gives null.
        return CruxFitValid.uint16(get_high_value(mCppObj), 1000, 0);
    }

    @Nullable
    public Integer getMessageIndex() {
        // Unscaled uint16; 65535 gives null.
        return CruxFitValid.uint16(get_message_index(mCppObj));
    }

    public static native String get_name(long cppObj);
    public static native int get_high_value(long cppObj);
    public static native int get_message_index(long cppObj);

    @Override
    public String TAG() {
        return "CruxFitSpeedZoneMesg";
    }

}
