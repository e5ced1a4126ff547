/*
 * Edits one stream of a plan through its own native object, built in the constructor from a stream
 * handle given by CruxPlanEditor. Intervals are added, deleted, moved, fetched by index or fetched
 * all at once through a response stored under a request id; each native interval handle is wrapped
 * in a new CruxPlanIntervalEditor, and a handle of 0 gives null.
 */
package com.ralrevio.crux.plan.editor;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.common.util.ReadOnlyArray;
import com.ralrevio.crux.CruxObject;

@SuppressWarnings("unused")
public class CruxPlanStreamEditor extends CruxObject {

    private static final Logger L = new Logger("CruxPlanStreamEditor");

    @Override
    public Logger L() {
        return L;
    }

    /**
     * Returned by getIntervals on every failure path; one shared instance serves all calls.
     */
    private static final ReadOnlyArray<CruxPlanIntervalEditor> EMPTY_INTERVALS = new ReadOnlyArray<>();

    public CruxPlanStreamEditor(long parentPlan) {
        // create_cpp_obj builds this editor's own native object from the given stream handle, and
        // every later call passes mCppObj.
        initCppObj(create_cpp_obj(parentPlan));
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    public CruxPlanIntervalEditor addInterval() {
        long cppObj = add_new_interval(mCppObj);
        // A handle of 0 means no interval was added and gives null.
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanIntervalEditor(cppObj);
        }
    }

    public boolean deleteInterval(int intervalIndex) {
        return delete_interval(mCppObj, intervalIndex);
    }

    public CruxPlanIntervalEditor getInterval(int intervalIndex) {
        long cppObj = get_interval(mCppObj, intervalIndex);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPlanIntervalEditor(cppObj);
        }
    }

    public int getIntervalCount() {
        return get_interval_count(mCppObj);
    }

    /**
     * Fetches the interval handles through a crux response and wraps each one in a
     * CruxPlanIntervalEditor.
     */
    public ReadOnlyArray<CruxPlanIntervalEditor> getIntervals() {
        // A fresh request id ties the native call to the response that getCruxResponse reads back
        // under the same id.
        int requestId = nextRequestId();
        boolean ret = get_intervals(mCppObj, requestId);

        if (!ret) {
            L.e("getIntervals get_intervals FAILED");
            // Every failure returns the shared empty list, so a failure looks like a stream with
            // no intervals except in the log.
            return EMPTY_INTERVALS;
        }

        CruxResponse cruxResponse = getCruxResponse(requestId);
        if (cruxResponse == null) {
            L.e("getIntervals no cruxResponse", requestId);
            return EMPTY_INTERVALS;
        }

        Array<Object> objs = cruxResponse.getArray("get_intervals");
        if (objs == null) {
            L.e("getIntervals no intervals");
            return EMPTY_INTERVALS;
        }

        Array<CruxPlanIntervalEditor> ret2 = new Array<>();
        for (Object obj : objs) {

            // Only Long entries are taken as native handles; others are logged and skipped, so the
            // result can be shorter than the response array.
            if (!(obj instanceof Long)) {
                L.e("getIntervals not a long", obj);
                continue;
            }

            CruxPlanIntervalEditor cruxPlanEditor = new CruxPlanIntervalEditor((Long) obj);
            ret2.add(cruxPlanEditor);
        }

        return new ReadOnlyArray<>(ret2);
    }

    public boolean moveInterval(int intervalIdx, int moveAfterIdx) {
        // The move is logged at verbose level, then the native result is returned unchanged.
        L.v("moveInterval", intervalIdx, moveAfterIdx);
        return move_interval(mCppObj, intervalIdx, moveAfterIdx);
    }

    private native long create_cpp_obj(long parentCppObj);

    private native void destroy_cpp_obj(long cppObj_CruxPlanStreamEditor);

    // -------------------------------------------------------------------------------------------

    private native long add_new_interval(long cppObj_CruxPlanStreamEditor);

    private native boolean delete_interval(long cppObj_CruxPlanStreamEditor, int intervalIdx);

    private native long get_interval(long cppObj_CruxPlanStreamEditor, int intervalIdx);

    private native int get_interval_count(long cppObj_CruxPlanStreamEditor);

    private native boolean get_intervals(long cppObj_CruxPlanStreamEditor, int requestId);

    private native boolean move_interval(long cppObj_CruxPlanStreamEditor, int intervalIdx, int moveAfterIdx);

}
