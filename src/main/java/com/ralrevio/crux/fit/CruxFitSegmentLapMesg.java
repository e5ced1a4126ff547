/*
 * Wraps a native segment lap object by handle and exposes its name, uuid, start time and total
 * timer time. The two strings come straight from native accessors. The numeric fields go through
 * CruxFitValid so that the uint32 sentinel becomes null.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.crux.CruxObject;

import unnamed.DateTime;

@Keep
public class CruxFitSegmentLapMesg extends CruxObject
        implements ICruxFitSegmentLapMesg {

    @NonNull
    public static final String TAG = "CruxFitSegmentLapMesg";

    @Keep
    public CruxFitSegmentLapMesg(long cppObj) {
        initCppObj(cppObj);
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        crux_free(mCppObj);
    }

    // ICruxFitSegmentLapMesg

    @Nullable
    public String getName() {
        return get_name(mCppObj);
    }

    @Nullable
    public String getUuid() {
        return get_uuid(mCppObj);
    }

    @Nullable
    public DateTime getStartTime() {
        // The uint32 sentinel becomes null; any other value is wrapped as DateTime seconds.
        Long startSec1989 = CruxFitValid.uint32(get_start_time(mCppObj));
        return startSec1989 == null? null : new DateTime(startSec1989);
    }

    @Nullable
    public Float getTotalTimerTime() {
        // Read as unsigned and divided by 1000: raw 90500 gives 90.5.
        return CruxFitValid.uint32(get_total_timer(mCppObj), 1000);
    }

    /**
     * Native string results are returned without any sentinel filtering.
     */
    public static native String get_name(long cppObj);
    public static native String get_uuid(long cppObj);
    public static native int get_start_time(long cppObj);
    public static native int get_total_timer(long cppObj);

    @Override
    public String TAG() {
        return "CruxFitSegmentLapMesg";
    }
}
