/*
 * Wraps a native request for workout data. The request holds a workout number, a time-stamp flag,
 * a periodic-mode interval, repeat count and request id, and a list of field definitions.
 * Definitions cross the native boundary as 32-bit ints, using CruxDefn.encode32 and decode32. A
 * request is built from fields, from an existing C-side handle, or from bytes by fromData. encode
 * runs the native encoder and then reads its bytes back from the response that CruxObject holds at
 * index 0.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.track.CruxDefn;

public class CruxBoltWorkoutDataReq extends CruxObject {
    public static final String TAG = "CruxBoltWorkoutDataReq";

    public CruxBoltWorkoutDataReq(long cObj) {
        initCppObj(create_cpp_obj_with_c_obj(cObj));
    }

    public CruxBoltWorkoutDataReq(int workoutNum, boolean includeTimeStamps, int periodicModeIntervalSec, int periodicModeRepeatCount, int periodicModeRequestId) {
        initCppObj(create_cpp_obj(workoutNum, includeTimeStamps, periodicModeIntervalSec, periodicModeRepeatCount, periodicModeRequestId));
    }

    /**
     * create_c_obj_from_bytes is static, so it needs no wrapper instance. A handle of zero counts
     * as failure and gives null, and a null array throws on data.length.
     */
    public static CruxBoltWorkoutDataReq fromData(byte[] data) {
        long cObj = create_c_obj_from_bytes(data, data.length);
        if (cObj != 0) {
            return new CruxBoltWorkoutDataReq(cObj);
        } else {
            return null;
        }
    }

    /**
     * Definitions are stored in their encode32 form, and containsDefn checks that same value. So
     * two CruxDefn objects with equal encodings count as one entry.
     */
    public void addDefn(final CruxDefn cruxDefn) {
        add_defn32(mCppObj, cruxDefn.encode32());
    }

    public void clearDefns() {
        clear_defns(mCppObj);
    }

    public boolean containsDefn(final CruxDefn cruxDefn) {
        return contains_defn32(mCppObj, cruxDefn.encode32());
    }

    public byte[] encode() {
        // The native encode returns nothing directly. Its output is read back from the first
        // CruxResponse, so this call has to come before getCruxResponse(0).
        encode(mCppObj);

        CruxResponse response = getCruxResponse(0);
        if (response == null) {
            Log.e(TAG, "encode no CruxResponse");
            return null;
        }

        // The bytes are held in the response array named "encode". A missing response or a missing
        // array is logged and gives null instead of an exception.
        CruxResponseArray array = response.getArray("encode");
        if (array == null) {
            Log.e(TAG, "encode no CruxResponseArray");
            return null;
        }

        return array.asByteArray();
    }

    public long getCObj() {
        return get_cobj(mCppObj);
    }

    public int getDefnCount() {
        return get_defn_count(mCppObj);
    }

    public Array<CruxDefn> getDefns() {
        int count = get_defn_count(mCppObj);

        Array<CruxDefn> defns = new Array<>();

        for (int i = 0; i < count; i++) {
            int encoded = get_defn32(mCppObj, i);
            // decode32 can return null, and those entries are skipped. The list can therefore be
            // shorter than getDefnCount: a count of 3 with one undecodable value gives two
            // definitions.
            CruxDefn defn = CruxDefn.decode32(encoded);
            if (defn != null) {
                defns.add(defn);
            }
        }

        return defns;
    }

    public int getPeriodicModeIntervalSec() {
        return get_periodic_mode_interval_sec(mCppObj);
    }

    public int getPeriodicModeRepeatCount() {
        return get_periodic_mode_repeat_count(mCppObj);
    }

    public int getPeriodicModeRequestId() {
        return get_periodic_mode_request_id(mCppObj);
    }

    public int getWorkoutNum() {
        return get_workout_num(mCppObj);
    }

    public boolean isIncludeTimeStamps() {
        return is_include_time_stamps(mCppObj);
    }

    public void setIncludeTimeStamps(boolean includeTimeStampts) {
        set_include_time_stamps(mCppObj, includeTimeStampts);
    }

    public void setPeriodicModeRepeatCount(int repeatCount) {
        set_periodic_mode_repeat_count(mCppObj, repeatCount);
    }

    public void setWorkoutNum(int workoutNum) {
        set_workout_num(mCppObj, workoutNum);
    }

    /**
     * Called through the CruxObject hook, this releases the native request that mCppObj refers to.
     */
    @Override public void onDestroyCppObj(long mCppObj) {
        destroy_cpp_obj(mCppObj);
    }

    @Override public String toString() {
        return "CruxBoltWorkoutDataReq [workoutNum=" + getWorkoutNum() + " defnCount=" + getDefnCount() + "]";
    }

    @Override public String TAG() {
        return TAG;
    }

    public static native long create_c_obj_from_bytes(byte[] data, int len);

    private native long create_cpp_obj(int workoutNum, boolean includeTimeStampts, int periodicModeIntervalSec, int periodicModeRepeatCount, int periodicModeRequestId);

    private native long create_cpp_obj_with_c_obj(long cObj);

    private native void destroy_cpp_obj(long cppObj);

    private native void add_defn(long mCppObj, int instance, int profile, int string, int value);

    private native void add_defn32(long mCppObj, int value);

    private native void clear_defns(long mCppObj);

    private native boolean contains_defn32(long mCppObj, int defn32);

    private native void encode(long mCppObj);

    private native long get_cobj(long mCppObj);

    private native int get_defn_count(long mCppObj);

    private native int get_defn32(long mCppObj, int i);

    private native int get_periodic_mode_interval_sec(long mCppObj);

    private native int get_periodic_mode_repeat_count(long mCppObj);

    private native int get_periodic_mode_request_id(long mCppObj);

    private native int get_workout_num(long mCppObj);

    private native boolean is_include_time_stamps(long mCppObj);

    private native void set_include_time_stamps(long mCppObj, boolean includeTimeStamps);

    private native void set_periodic_mode_repeat_count(long mCppObj, int repeatCount);

    private native void set_workout_num(long mCppObj, int workoutNum);


}
