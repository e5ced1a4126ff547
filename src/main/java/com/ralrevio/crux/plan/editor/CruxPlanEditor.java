/*
 * Java side of a native plan editor: each method passes the native handle in mCppObj, with action
 * type codes, indexes or paths, to a private native call and turns the result into Java values.
 * Native handles of 0 become null, and missing texts or numbers become null through sentinels.
 * Lists arrive in two ways: explode() clears mGraphPoints and has the native side push every point
 * through putCruxResponseDouble2, so getGraphPoint and getGraphPointCount only show points from
 * the last successful explode(); getStreams instead reads an array stored under a request id.
 * Streams and exploded intervals are wrapped in their own editor objects.
 */
package com.ralrevio.crux.plan.editor;

import android.text.TextUtils;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.plan.CruxPlanActionType;
import com.ralrevio.crux.plan.CruxPlanGraphPoint;
import com.ralrevio.crux.plan.CruxPlanProgressType;

import java.util.TimeZone;

/**
 * A wrapper over the CruxPlanEditor C++ class.
 */
@SuppressWarnings("unused")
public class CruxPlanEditor extends CruxObject {

    private static final Logger L = new Logger("CruxPlanEditor");

    @Override
    public Logger L() {
        return L;
    }

    /**
     * Returned by getStreams on every failure path; one shared instance serves all calls.
     */
    private static final ReadOnlyArray<CruxPlanStreamEditor> EMPTY_STREAMS = new ReadOnlyArray<>();

    /**
     * Sentinel default for getActionValueNum(actionType): Double.MAX_VALUE is passed to the native
     * lookup, and if it comes back unchanged the result is reported as null, so a stored value of
     * exactly Double.MAX_VALUE also reads as null.
     */
    private static final double UNSET_DOUBLE = Double.MAX_VALUE;

    /** Gathered from get_exploded_graph_points 2D double callback */
    private final Array<CruxPlanGraphPoint> mGraphPoints = new Array<>();

    public CruxPlanEditor() {
        // Creates the native editor and hands its handle to initCppObj; every other method passes
        // mCppObj to the native side, so they rely on this having run.
        initCppObj(create_cpp_obj());
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public CruxPlanStreamEditor addStream() {
        // A handle of 0 means no stream was added and gives null; otherwise the handle goes to a
        // new CruxPlanStreamEditor, whose constructor builds its own native object from it.
        long cppObj = add_stream(mCppObj);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanStreamEditor(cppObj);
        }
    }

    public boolean deleteSteam(int streamIdx) {
        return delete_stream(mCppObj, streamIdx);
    }

    public boolean explode() {
        // On failure the previous graph points stay in place, because the list is cleared only
        // after a successful explode.
        boolean ret = explode(mCppObj);

        if (!ret) {
            return false;
        }

        // Refill the graph points; they arrive via putCruxResponseDouble2
        mGraphPoints.clear();
        // The native call reports each point back through putCruxResponseDouble2, which appends to
        // mGraphPoints; without the clear above, repeated explodes would stack their points on top
        // of the old ones.
        get_exploded_graph_points(mCppObj);

        return true;
    }

    public Double getActionValueNum(CruxPlanActionType actionType) {
        // If the native lookup yields the default back, the result is null; a stored 250.0 comes
        // back as 250.0.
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
        // Empty and null strings from the native side both become null, so callers only test for
        // null.
        return TextUtils.isEmpty(actionValueStr) ? null : actionValueStr;
    }

    public String getDescription() {
        String str = getActionValueStr(CruxPlanActionType.DESCRIPTION);

        if (str == null) {
            return null;
        }

        // Tags are stripped first: "<b>Warm</b> up" becomes "Warm up".
        str = str.replaceAll("<[^>]+>", ""); // remove < ... >
        // These literals match a backslash followed by a letter, that is escapes stored as text,
        // not real control characters; the two-character pair is replaced before the single ones,
        // so the text a\r\nb gives one line break, not two.
        str = str.replace("\\r\\n", "\n"); // replace \\r\\n with \n
        str = str.replace("\\n", "\n"); // replace \\n with \n
        str = str.replace("\\r", "\n"); // replace \\r with \n

        return str;
    }

    public double getExplodedDistanceM(boolean excludeZwo) {
        return get_exploded_distance_m(mCppObj, excludeZwo);
    }

    public double getExplodedDurationSec(boolean excludeZwo) {
        return get_exploded_duration_sec(mCppObj, excludeZwo);
    }

    public CruxPlanIntervalEditor getExplodedInterval(int intervalIndex) {
        // Same rule as addStream: a handle of 0 gives null, any other handle is wrapped in a new
        // CruxPlanIntervalEditor.
        long cppObj = get_exploded_interval(mCppObj, intervalIndex);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanIntervalEditor(cppObj);
        }
    }

    public int getExplodedIntervalCount() {
        return get_exploded_interval_count(mCppObj);
    }

    public CruxPlanGraphPoint getGraphPoint(int idx) {
        // A null entry at idx is logged and replaced by a point at (0, 0), so callers get a
        // non-null point.
        CruxPlanGraphPoint ret = mGraphPoints.get(idx);

        if (ret == null) {
            L.e("getGraphPoint no graph point", idx);
            ret = new CruxPlanGraphPoint(0, 0);
        }

        return ret;
    }

    public int getGraphPointCount() {
        return mGraphPoints.size();
    }

    public String getName() {
        return getActionValueStr(CruxPlanActionType.NAME);
    }

    /**
     * @see {@link #get_primary_action_type(long)}
     */
    public CruxPlanActionType getPrimaryActionType() {
        int val = get_primary_action_type(mCppObj);
        // NONE is passed to fromCode as the fallback for a code the native side returns.
        return CruxPlanActionType.fromCode(val, CruxPlanActionType.NONE);
    }

    /**
     * @see {@link #get_progress_type(long)}
     */
    public CruxPlanProgressType getProgressType() {
        int val = get_progress_type(mCppObj);
        return CruxPlanProgressType.fromCode(val, CruxPlanProgressType.NONE);
    }

    public int getScalePercent() {
        return get_scale_percent(mCppObj);
    }

    public String getScheduled() {
        return getActionValueStr(CruxPlanActionType.SCHEDULED);
    }

    public TimeInstant getScheduledStartTime() {
        String str = getActionValueStr(CruxPlanActionType.SCHEDULED);
        if (str == null) {
            return null;
        } else {
            // The SCHEDULED text is parsed as year, month and day digits in the device's default
            // time zone; text that fails to parse is logged and gives null, as does a missing
            // value.
            TimeInstant ret = TimeInstant.fromString("yyyyMMdd", str, TimeZone.getDefault());
            if (ret == null) {
                L.w("getScheduledStartTime invalid SCHEDULED", str);
                return null;
            } else {
                return ret;
            }
        }
    }

    public CruxPlanStreamEditor getStream(int igcIdx) {
        long cppObj = get_stream(mCppObj, igcIdx);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanStreamEditor(cppObj);
        }
    }

    /**
     * Fetches the stream handles through a crux response and wraps each one in a
     * CruxPlanStreamEditor.
     */
    public ReadOnlyArray<CruxPlanStreamEditor> getStreams() {
        // A fresh request id ties the native call to the response stored for it, which
        // getCruxResponse then reads back under the same id.
        int requestId = nextRequestId();
        boolean ret = get_streams(mCppObj, requestId);

        if (!ret) {
            L.e("getStreams get_streams FAILED");
            // Every failure returns the shared empty list, so callers cannot tell a failure from a
            // plan with no streams except through the log.
            return EMPTY_STREAMS;
        }

        CruxResponse cruxResponse = getCruxResponse(requestId);
        if (cruxResponse == null) {
            L.e("getStreams no cruxResponse", requestId);
            return EMPTY_STREAMS;
        }

        Array<Object> objs = cruxResponse.getArray("get_streams");
        if (objs == null) {
            L.e("getStreams no streams");
            return EMPTY_STREAMS;
        }

        Array<CruxPlanStreamEditor> ret2 = new Array<>();
        for (Object obj : objs) {

            // Only Long entries are taken as native handles; anything else is logged and skipped,
            // so the result can be shorter than the response array.
            if (!(obj instanceof Long)) {
                L.e("getStreams not a long", obj);
                continue;
            }

            CruxPlanStreamEditor cruxPlanEditor = new CruxPlanStreamEditor((Long) obj);
            ret2.add(cruxPlanEditor);
        }

        return new ReadOnlyArray<>(ret2);
    }

    public boolean load(String path) {
        return load(mCppObj, path);
    }

    /**
     * Does not auto explode().
     */
    public boolean moveStream(int streamIdx, int moveAfterIdx) {
        L.v("moveStream", streamIdx, moveAfterIdx);
        return move_stream(mCppObj, streamIdx, moveAfterIdx);
    }

    /**
     * Receives the graph points of get_exploded_graph_points.
     */
    @Override
    public int putCruxResponseDouble2(int requestId, String key, double val1, double val2) {

        // Only request id 0 is accepted, and get_exploded_graph_points takes no request id; 0 is
        // returned in every case, also when a call is rejected.
        if (requestId != 0) {
            L.e("putCruxResponseDouble2 unexpected requestId", requestId);
            return 0;
        }

        if (!key.equals("get_exploded_graph_points")) {
            L.e("putCruxResponseDouble2 unexpected key", key);
            return 0;
        }

        // val1 and val2 become the point's two coordinates in that order.
        CruxPlanGraphPoint graphPoint = new CruxPlanGraphPoint(val1, val2);
        mGraphPoints.add(graphPoint);

        return 0;
    }

    public boolean save(String path) {
        return save(mCppObj, path);
    }

    public boolean setActionValue(CruxPlanActionType actionType, String value) {
        // A null value is stored as an empty string, which getActionValueStr turns back into null,
        // so null round-trips.
        if (value == null) {
            value = "";
        }
        return set_action_value_str(mCppObj, actionType.getCode(), value);
    }

    public boolean setActionValue(CruxPlanActionType actionType, double value) {
        return set_action_value_num(mCppObj, actionType.getCode(), value);
    }

    public boolean setDescription(String description) {
        return setActionValue(CruxPlanActionType.DESCRIPTION, description);
    }

    public boolean setName(String name) {
        return setActionValue(CruxPlanActionType.NAME, name);
    }

    /**
     * Re-explodes the plan when the scale was set.
     */
    public boolean setScalePercent(int scalePercent) {
        // The result of explode() is ignored: the return value reports only whether the scale was
        // set, and a failed explode leaves the old graph points in place.
        boolean ret = set_scale_percent(mCppObj, scalePercent);

        if (ret) {
            explode();
        }

        return ret;
    }

    public boolean setScheduled(String scheduled) {
        return setActionValue(CruxPlanActionType.SCHEDULED, scheduled);
    }

    /**
     * Each native method below takes the editor's handle as its first argument.
     */
    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj_CruxPlanEditor);

    // -------------------------------------------------------------------------------------------

    private native long add_stream(long cppObj_CruxPlanEditor);

    private native boolean delete_stream(long cppObj_CruxPlanEditor, int streamIdx);

    private native boolean explode(long cppObj_CruxPlanEditor);

    private native double get_action_value_num(long cppObj_CruxPlanEditor, int actionTypeCode,
                                               double defaultValue);

    /**
     * Gets the plan action value string at the specified action type.
     */
    private native String get_action_value_str(long cppObj_CruxPlanEditor, int actionTypeCode);

    /**
     * Delivers each graph point through putCruxResponseDouble2.
     */
    private native void get_exploded_graph_points(long cppObj_CruxPlanEditor);

    private native double get_exploded_distance_m(long cppObj_CruxPlanEditor, boolean excludeZwo);

    private native double get_exploded_duration_sec(long cppObj_CruxPlanEditor, boolean excludeZwo);

    private native long get_exploded_interval(long cppObj_CruxPlanEditor, int intervalIndex);

    private native int get_exploded_interval_count(long cppObj_CruxPlanEditor);

    private native int get_primary_action_type(long cppObj_CruxPlanEditor);

    private native int get_progress_type(long cppObj_CruxPlanEditor);

    private native int get_scale_percent(long cppObj_CruxPlanEditor);

    private native long get_stream(long cppObj_CruxPlanEditor, int streamIdx);

    private native boolean get_streams(long cppObj_CruxPlanEditor, int requestId);

    private native boolean load(long cppObj_CruxPlanEditor, String path);

    private native boolean move_stream(long cppObj_CruxPlanEditor,
                                       int streamIdx, int moveAfterIdx);

    private native boolean save(long cppObj_CruxPlanEditor, String path);

    private native boolean set_action_value_num(long cppObj_CruxPlanEditor, int actionTypeCode,
                                                double value);

    private native boolean set_action_value_str(long cppObj_CruxPlanEditor, int actionTypeCode,
                                                String value);

    private native boolean set_scale_percent(long cppObj_CruxPlanEditor, int scalePercent);

}
