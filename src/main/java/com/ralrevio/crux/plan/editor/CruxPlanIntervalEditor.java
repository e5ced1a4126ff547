/*
 * Edits one interval of a plan through a native interval object: the constructor builds that
 * object from a handle given by a plan, a stream or a parent interval, and each method forwards
 * mCppObj to a private native call. Sub intervals are reached one at a time by index or all at
 * once through a response stored under a request id, and each handle is wrapped in a new
 * CruxPlanIntervalEditor, so the tree can be walked to any depth. Missing values come back as
 * null: handles of 0, empty strings, negative distances or durations, and a numeric lookup that
 * yields the Double.MAX_VALUE default.
 */
package com.ralrevio.crux.plan.editor;

import android.text.TextUtils;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.plan.CruxPlanActionType;

@SuppressWarnings("unused")
public class CruxPlanIntervalEditor extends CruxObject {

    private static final Logger L = new Logger("CruxPlanIntervalEditor");

    @Override
    public Logger L() {
        return L;
    }

    /**
     * Returned by getSubIntervals on every failure path; one shared instance serves all calls.
     */
    private static final ReadOnlyArray<CruxPlanIntervalEditor> EMPTY_INTERVALS = new ReadOnlyArray<>();

    /**
     * Sentinel default for getActionValueNum(actionType); a result equal to it is reported as
     * null.
     */
    private static final double UNSET_DOUBLE = Double.MAX_VALUE;

    public CruxPlanIntervalEditor(long parentPlanInterval) {
        // The given handle is not kept itself; create_cpp_obj builds this editor's own native
        // object from it, and later calls use mCppObj.
        initCppObj(create_cpp_obj(parentPlanInterval));
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public CruxPlanIntervalEditor addSubInterval() {
        // A handle of 0 means no sub interval was added and gives null.
        long cppObj = add_new_sub_interval(mCppObj);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanIntervalEditor(cppObj);
        }
    }

    public boolean deleteSubInterval(int intervalIndex) {
        return delete_sub_interval(mCppObj, intervalIndex);
    }

    public Double getActionValueNum(CruxPlanActionType actionType) {
        // If the native lookup yields Double.MAX_VALUE back, the result is null; any other number
        // is boxed as is.
        double ret = getActionValueNum(actionType, UNSET_DOUBLE);
        return (ret == UNSET_DOUBLE) ? null : ret;
    }

    public double getActionValueNum(CruxPlanActionType actionType, double defaultValue) {
        return get_action_value_num(mCppObj, actionType.getCode(), defaultValue);
    }

    /**
     * Gets the plan action value string at the specified action type.
     */
    public String getActionValueStr(CruxPlanActionType actionType) {
        String actionValueStr = get_action_value_str(mCppObj, actionType.getCode());
        // Empty and null strings both become null.
        return TextUtils.isEmpty(actionValueStr) ? null : actionValueStr;
    }

    public String getDescription() {
        // Intervals keep their texts under the INTERVAL_ action types, not under the plan-level
        // NAME and DESCRIPTION.
        return getActionValueStr(CruxPlanActionType.INTERVAL_DESCRIPTION);
    }

    public Double getDistanceM(boolean excludeZwo) {
        double distanceM = get_distance_m(mCppObj, excludeZwo);
        // A negative native result means no distance and gives null, while 0 is kept as a real
        // value: -1 gives null, 0 gives 0.0.
        return distanceM >= 0 ? distanceM : null;
    }

    public Double getDurationSec(boolean excludeZwo) {
        double durationSec = get_duration_sec(mCppObj, excludeZwo);
        return durationSec >= 0 ? durationSec : null;
    }

    public double getDurationSec(boolean excludeZwo, double defaultValue) {
        double durationSec = get_duration_sec(mCppObj, excludeZwo);
        // Same test as above with defaultValue in place of null: -1 with a default of 60 gives 60,
        // and 0 gives 0.
        return (durationSec >= 0 ? durationSec : defaultValue);
    }

    public String getName() {
        return getActionValueStr(CruxPlanActionType.INTERVAL_NAME);
    }

    public CruxPlanIntervalEditor getSubInterval(int intervalIndex) {
        long cppObj = get_sub_interval(mCppObj, intervalIndex);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanIntervalEditor(cppObj);
        }
    }

    public int getSubIntervalCount() {
        return get_sub_interval_count(mCppObj);
    }

    /**
     * Fetches the sub interval handles through a crux response and wraps each one in a
     * CruxPlanIntervalEditor.
     */
    public ReadOnlyArray<CruxPlanIntervalEditor> getSubIntervals() {
        // A fresh request id ties the native call to the response that getCruxResponse reads back
        // under the same id.
        int requestId = nextRequestId();
        boolean ret = get_sub_intervals(mCppObj, requestId);

        if (!ret) {
            L.e("getSubIntervals get_sub_intervals FAILED");
            // Every failure returns the shared empty list, so a failure looks like an interval
            // with no sub intervals except in the log.
            return EMPTY_INTERVALS;
        }

        CruxResponse cruxResponse = getCruxResponse(requestId);
        if (cruxResponse == null) {
            L.e("getSubIntervals no cruxResponse", requestId);
            return EMPTY_INTERVALS;
        }

        Array<Object> objs = cruxResponse.getArray("get_sub_intervals");
        if (objs == null) {
            L.e("getSubIntervals no sub intervals");
            return EMPTY_INTERVALS;
        }

        Array<CruxPlanIntervalEditor> ret2 = new Array<>();
        for (Object obj : objs) {

            // Only Long entries are taken as native handles; others are logged and skipped, so the
            // result can be shorter than the response array.
            if (!(obj instanceof Long)) {
                L.e("getSubIntervals not a long", obj);
                continue;
            }

            CruxPlanIntervalEditor cruxPlanEditor = new CruxPlanIntervalEditor((Long) obj);
            ret2.add(cruxPlanEditor);
        }

        return new ReadOnlyArray<>(ret2);
    }

    public boolean moveSubInterval(int intervalIdx, int moveAfterIdx) {
        L.v("moveSubInterval", intervalIdx, moveAfterIdx);
        return move_sub_interval(mCppObj, intervalIdx, moveAfterIdx);
    }

    public boolean setActionValue(CruxPlanActionType actionType, String value) {
        // A null value is stored as an empty string, which getActionValueStr turns back into null.
        if (value == null) {
            value = "";
        }
        return set_action_value_str(mCppObj, actionType.getCode(), value);
    }

    public boolean setActionValue(CruxPlanActionType actionType, double value) {
        return set_action_value_num(mCppObj, actionType.getCode(), value);
    }

    public boolean setDescription(String description) {
        return setActionValue(CruxPlanActionType.INTERVAL_DESCRIPTION, description);
    }

    public boolean setDistanceM(double distanceM) {
        return set_distance_m(mCppObj, distanceM);
    }

    public boolean setDurationSec(double durationSec) {
        return set_duration_sec(mCppObj, durationSec);
    }

    public boolean setName(String name) {
        return setActionValue(CruxPlanActionType.INTERVAL_NAME, name);
    }

    private native long create_cpp_obj(long parentPlanIntervalCppObj);

    private native void destroy_cpp_obj(long cppObj_CruxPlanIntervalEditor);

    // ----------------------------------------------------------------------------------------------

    private native long add_new_sub_interval(long cppObj_CruxPlanIntervalEditor);

    private native boolean delete_sub_interval(long cppObj_CruxPlanIntervalEditor, int intervalIdx);

    private native double get_action_value_num(long cppObj_CruxPlanIntervalEditor, int actionTypeCode, double defaultValue);

    /**
     * Gets the plan action value string at the specified action type.
     */
    private native String get_action_value_str(long cppObj_CruxPlanIntervalEditor, int actionTypeCode);

    private native double get_distance_m(long cppObj_CruxPlanIntervalEditor, boolean excludeZwo);

    private native double get_duration_sec(long cppObj_CruxPlanIntervalEditor, boolean excludeZwo);

    private native long get_sub_interval(long cppObj_CruxPlanIntervalEditor, int intervalIdx);

    private native int get_sub_interval_count(long cppObj_CruxPlanIntervalEditor);

    private native boolean get_sub_intervals(long cppObj_CruxPlanIntervalEditor, int requestId);

    private native boolean move_sub_interval(long cppObj_CruxPlanIntervalEditor, int intervalIdx, int moveAfterIdx);

    private native boolean set_action_value_num(long cppObj_CruxPlanIntervalEditor, int actionTypeCode, double value);

    private native boolean set_action_value_str(long cppObj_CruxPlanIntervalEditor, int actionTypeCode, String value);

    private native boolean set_distance_m(long cppObj_CruxPlanIntervalEditor, double distanceM);

    private native boolean set_duration_sec(long cppObj_CruxPlanIntervalEditor, double durationSec);

}
