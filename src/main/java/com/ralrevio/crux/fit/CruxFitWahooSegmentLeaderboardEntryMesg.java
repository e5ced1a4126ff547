/*
 * Reads one segment leaderboard entry message from a native object whose handle is given to the
 * constructor and stored through initCppObj. Each getter passes mCppObj to a static native
 * accessor. Numeric fields go through CruxFitValid range helpers, which can turn a raw value into
 * null. Strings are returned as native code gives them.
 */
package com.ralrevio.crux.fit;

import com.ralrevio.crux.CruxObject;

import unnamed.SegmentLeaderboardEntryType;

public class CruxFitWahooSegmentLeaderboardEntryMesg extends CruxObject implements ICruxFitWahooSegmentLeaderboardEntryMesg {
    public static final String TAG = "CruxFitWahooSegmentLeaderboardEntryMesg";

    public CruxFitWahooSegmentLeaderboardEntryMesg(long cppObj) {
        initCppObj(cppObj);
    }


    @Override
    public Long getActivityId() {
        return CruxFitValid.uint32(get_activity_id(mCppObj));
    }

    @Override
    public String getActivityIdString() {
        return get_activity_id_string(mCppObj);
    }

    @Override
    public Long getGroupPrimaryKey() {
        return CruxFitValid.uint32(get_group_primary_key(mCppObj));
    }

    @Override
    public Integer getMessageIndex() {
        return CruxFitValid.uint16(get_message_index(mCppObj));
    }

    @Override
    public String getName() {
        return get_name(mCppObj);
    }

    @Override
    public Float getSegmentTime() {
        int time = get_segment_time(mCppObj);
        // validTime only serves as the null check; the returned float is built from the raw signed
        // int, so a raw value of 3600 yields 3600.0f.
        Long validTime = CruxFitValid.uint32(time);
        return (validTime != null) ? (float) time : null;
    }

    @Override
    public String getSegmentUuid() {
        return get_segment_uuid(mCppObj);
    }

    @Override
    public SegmentLeaderboardEntryType getType() {
        return null;
    }


    @Override
    public void onDestroyCppObj(long cppObj) {
        crux_free(mCppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }

    public static native int get_activity_id(long cppObj);

    public static native String get_activity_id_string(long cppObj);

    public static native int get_group_primary_key(long cppObj);

    public static native int get_message_index(long cppObj);

    public static native String get_name(long cppObj);

    public static native int get_segment_time(long cppObj);

    public static native String get_segment_uuid(long cppObj);
}
