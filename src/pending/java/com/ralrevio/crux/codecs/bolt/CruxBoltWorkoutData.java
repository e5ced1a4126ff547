/*
 * Holds decoded workout data as a map from CruxDefn to CruxDefnValue, together with the workout
 * number and the repeat and remaining counts from the latest value. The static decode runs native
 * decode on a new instance. The onDecodeValue overloads feed handleOnValue, which updates the
 * counters and stores one value per definition. The static encode builds an instance with a Parent
 * and returns the bytes found in its response; onGetValue answers value lookups from that Parent.
 */
package com.ralrevio.crux.codecs.bolt;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.track.CruxDefn;
import com.ralrevio.crux.track.CruxDefnValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CruxBoltWorkoutData extends CruxObject {

    public static final String TAG = "CruxBoltWorkoutData";

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native boolean decode(long cppObj, byte[] bytes, int len);

    private native void encode(long cppObj, long workoutDataReqCObj, int sequenceNum);

    /**
     * Keyed by definition, so a later value for the same definition replaces the earlier one.
     */
    public final Map<CruxDefn, CruxDefnValue> mCruxDefnValues = new HashMap<>();

    public int mWorkoutNum;

    public int mRepeatCount;

    public int mRemainingCount;

    /**
     * Source of values for onGetValue, looked up by workout number and definition.
     */
    public interface Parent {

        CruxDefnValue getCruxDefnValue(int workoutNumber, CruxDefn cruxDefn);

    }

    public final Parent mParent;

    public CruxBoltWorkoutData(Parent parent) {
        initCppObj(create_cpp_obj());
        mParent = parent;
    }

    public CruxBoltWorkoutData() {
        initCppObj(create_cpp_obj());
        mParent = null;
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    @Override
    public String TAG() {
        return TAG;
    }

    @Override
    public String toString() {
        return "CruxBoltWorkoutData [workoutNum=" + mWorkoutNum + " repCount=" + mRepeatCount + " remCount=" + mRemainingCount + "]";
    }

    /**
     * The three overloads differ only in whether a state and a value are supplied; unused and
     * unused2 are ignored.
     */
    public void onDecodeValue(int repeatCount, int remainingCount, int unused, int unused2, int workoutNum, int cruxDefnId) {
        handleOnValue(repeatCount, remainingCount, unused, unused2, workoutNum, cruxDefnId, null, null);
    }

    public void onDecodeValue(int repeatCount, int remainingCount, int unused, int unused2, int workoutNum, int cruxDefnId, double value) {
        handleOnValue(repeatCount, remainingCount, unused, unused2, workoutNum, cruxDefnId, null, value);
    }

    public void onDecodeValue(int repeatCount, int remainingCount, int unused, int unused2, int workoutNum, int cruxDefnId, int cruxDefnState, double value) {
        handleOnValue(repeatCount, remainingCount, unused, unused2, workoutNum, cruxDefnId, cruxDefnState, value);
    }

    private void handleOnValue(int repeatCount, int remainingCount, int unused, int unused2, int workoutNum, int cruxDefnId, Integer cruxDefnState, Double value) {
        CruxDefn cruxDefn = CruxDefn.decode32(cruxDefnId);
        Log.v(TAG, "handleOnValue", workoutNum, cruxDefn, cruxDefnState, value);
        mWorkoutNum = workoutNum;
        mRepeatCount = repeatCount;
        mRemainingCount = remainingCount;
        // The counters above are set even for an id that decode32 cannot resolve; only the map
        // entry is skipped.
        if (cruxDefn != null) {
            if ((value != null) && (cruxDefnState != null)) {
                // With a state, that state is passed as both the second and the third constructor
                // argument, along with the value.
                mCruxDefnValues.put(cruxDefn, new CruxDefnValue(cruxDefn, cruxDefnState, cruxDefnState, value));
            } else if (value != null) {
                // Without a state, the value is stamped with the current wall-clock time and the
                // uptime.
                mCruxDefnValues.put(cruxDefn, new CruxDefnValue(cruxDefn, TimeInstant.nowMs(), TimePeriod.upTimeMs(), value));
            } else {
                // Without a value, a placeholder with state 4 is stored, the same state that
                // getCruxDefnValue uses for an absent definition.
                mCruxDefnValues.put(cruxDefn, new CruxDefnValue(cruxDefn, 4));
            }
        }
    }

    /**
     * Returns a triple of state, uptime in ms, and value (read with 0.0 as its default) from the
     * Parent. With no Parent or an unresolved id it returns {4.0, 0.0, 0.0}.
     */
    private double[] onGetValue(int workoutNum, int cruxDefnId) {
        CruxDefn cruxDefn = CruxDefn.decode32(cruxDefnId);
        if ((mParent != null) && (cruxDefn != null)) {
            CruxDefnValue cruxDefnValue = mParent.getCruxDefnValue(workoutNum, cruxDefn);
            return new double[] {
                    cruxDefnValue.getState(),
                    cruxDefnValue.getUpTimeMs(),
                    cruxDefnValue.getValue(0.0),
            };
        } else {
            return new double[] { 4.0, 0.0, 0.0 };
        }
    }

    /**
     * The native boolean result is discarded, so the instance is returned whether or not decoding
     * succeeded.
     */
    public static CruxBoltWorkoutData decode(byte[] sensorDataPayload) {
        CruxBoltWorkoutData cruxBoltWorkoutData = new CruxBoltWorkoutData();
        cruxBoltWorkoutData.decode(cruxBoltWorkoutData.mCppObj, sensorDataPayload, sensorDataPayload.length);
        return cruxBoltWorkoutData;
    }

    public static byte[] encode(CruxBoltWorkoutDataReq cruxBoltWorkoutDataReq, int sequenceNum, Parent parent) {
        CruxBoltWorkoutData cruxBoltWorkoutData = new CruxBoltWorkoutData(parent);
        cruxBoltWorkoutData.encode(cruxBoltWorkoutData.mCppObj, cruxBoltWorkoutDataReq.getCObj(), sequenceNum);
        CruxResponse cruxResponse = cruxBoltWorkoutData.getCruxResponse(0);
        if (cruxResponse == null) {
            Log.e(TAG, "encode no CruxResponse");
            return null;
        } else {
            // Output is read from the array named "encode", not from the empty name used by the
            // other codecs.
            CruxResponseArray cruxResponseArray = cruxResponse.getArray("encode");
            if (cruxResponseArray == null) {
                Log.e(TAG, "encode no CruxResponseArray");
                return null;
            } else {
                return cruxResponseArray.asByteArray();
            }
        }
    }

    public int getWorkoutNum() {
        return mWorkoutNum;
    }

    public int getRepeatCount() {
        return mRepeatCount;
    }

    public int getRemainingCount() {
        return mRemainingCount;
    }

    public int getDefnCount() {
        return mCruxDefnValues.size();
    }

    /**
     * A missing definition logs a warning and returns a fresh state-4 placeholder. The placeholder
     * is not added to the map, so getDefnCount is unchanged.
     */
    public CruxDefnValue getCruxDefnValue(CruxDefn cruxDefn) {
        CruxDefnValue cruxDefnValue = mCruxDefnValues.get(cruxDefn);
        if (cruxDefnValue == null) {
            Log.w(TAG, "getCruxDefnValue no value", cruxDefn);
            cruxDefnValue = new CruxDefnValue(cruxDefn, 4);
        }
        return cruxDefnValue;
    }

    /**
     * Returns a copy in HashMap iteration order, so callers can change the list without touching
     * the map.
     */
    public List<CruxDefnValue> getCruxDefnValues() {
        return new ArrayList<>(mCruxDefnValues.values());
    }
}
