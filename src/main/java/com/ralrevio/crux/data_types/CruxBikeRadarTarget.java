/*
 * Wraps one native radar target, created from a native radar handle. Native getters on mCppObj
 * expose its range, relative speed, side and threat level. The static resolveThreatLevel folds a
 * list of targets into a single threat level, with 255 meaning unknown. Nested classes hold the
 * int codes for side and threat level, and source-only annotations mark which ints carry those
 * codes.
 */
package com.ralrevio.crux.data_types;

import com.ralrevio.common.log.LogCounter;
import com.ralrevio.common.util.Array;
import com.ralrevio.crux.CruxObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxBikeRadarTarget extends CruxObject {
    public final static String TAG = "CruxBikeRadarTarget";

    public final static float MAX_RANGE_M = 196.875f;


    public CruxBikeRadarTarget(long cppRadar) {
        // The shared LogCounter goes up before the native object is created, so a target whose
        // native creation fails has still been counted.
        sLogCounter.increment();
        initCppObj(create_cpp_obj(cppRadar));
    }

    /**
     * Resolve and return the highest threat level among the targets
     *
     * @param targets - the list of radar targets
     * @return the highest threat level
     */
    public static int resolveThreatLevel(final Array<CruxBikeRadarTarget> targets) {
        // An empty list gives 0, which is NO_THREAT, not UNKNOWN.
        if (targets.isEmpty()) {
            return 0;
        }

        // The search starts at 255 (UNKNOWN), so the first target's level is always taken,
        // whatever it is.
        int highestThreatLevel = 255;

        for (CruxBikeRadarTarget target : targets) {
            int targetThreatLevel = target.getThreatLevel();

            // While the running result is still 255, each target replaces it, even another
            // unknown. For levels [255, 1, 255, 2] the result goes 255, 1, 1, 2, so the method
            // returns 2. If every level is 255, it returns 255.
            if (highestThreatLevel == 255) {
                highestThreatLevel = targetThreatLevel;
            } else {
                // Once a known level is held, an unknown target can never lower it or replace it.
                // Only a strictly higher known level wins.
                if (targetThreatLevel != 255 && targetThreatLevel > highestThreatLevel) {
                    highestThreatLevel = targetThreatLevel;
                }
            }
        }

        return highestThreatLevel;
    }

    public float getRangeM() {
        return get_range_m(mCppObj);
    }

    public float getRelSpeedMps() {
        return get_rel_speed_mps(mCppObj);
    }

    @CruxBikeRadarTargetThreatSide.CruxRadarTargetThreatSideEnum
    public int getSide() {
        return get_side(mCppObj);
    }

    @CruxBikeRadarTargetThreatLevel.CruxBikeRadarTargetThreatLevelEnum
    public int getThreatLevel() {
        return get_threat_level(mCppObj);
    }

    @Override public void onDestroyCppObj(long mCppObj) {
        destroy_cpp_obj(mCppObj);
    }

    /**
     * Makes four separate native calls, so the values printed are read at slightly different
     * moments.
     */
    @Override public String toString() {
        return "CruxBikeRadarTarget [threatLevel=" + getThreatLevel() + " side=" + getSide() + " rangeM=" + getRangeM() + " relSpeedMps=" + getRelSpeedMps() + "]";
    }

    @Override public String TAG() {
        return TAG;
    }

    private native long create_cpp_obj(long cppRadar);

    private native void destroy_cpp_obj(long mCppObj);

    private native float get_range_m(long mCppObj);

    private native float get_rel_speed_mps(long mCppObj);

    private native int get_side(long mCppObj);

    private native int get_threat_level(long mCppObj);

    public static class CruxBikeRadarTargetThreatSide {
        public static final int UNKNOWN = 255;
        public static final int BEHIND = 0;
        public static final int RIGHT = 1;
        public static final int LEFT = 2;

        /**
         * SOURCE retention means the annotation only guides tools and leaves no trace at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxRadarTargetThreatSideEnum {}
    }

    /**
     * Named by TAG, with 50 passed to LogCounter. The constructor increments it once for every
     * target built.
     */
    public static LogCounter sLogCounter = new LogCounter(TAG, 50);

    public static class CruxBikeRadarTargetThreatLevel {
        public static final int NO_THREAT = 0;
        public static final int VEHICLE_APPROACH = 1;
        public static final int VEHICLE_FAST_APPROACH = 2;
        public static final int UNKNOWN = 255;

        @Retention(RetentionPolicy.SOURCE)
        public @interface CruxBikeRadarTargetThreatLevelEnum {}
    }


}
