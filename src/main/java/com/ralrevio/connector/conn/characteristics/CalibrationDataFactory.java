/*
 * Builds and restores ActivityControl.CalibrationData objects: a built-in motion type is handed to
 * CalibrationDataXCount, and deserialize reads the JSON "class" field to choose which class parses
 * the whole string. Running data is tagged "RunCalibrationData", while XCount data is matched by
 * that class's simple name. Any other tag, or malformed JSON, is logged and gives null.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityControl;

import org.json.JSONException;
import org.json.JSONObject;

public class CalibrationDataFactory {

    private static final Logger logger = new Logger("CalibrationDataFactory");

    // -------------------------------------------------------------------------------------------

    public enum BuiltInXMotionType {
        AbdominalCrunches,
        ChairStepUps,
        RunningInPlace,
        JumpingJacks,
        ForLunges,
        PushUps,
        PushUpsWithRotation,
        Squats,
        TricepsDips,
        MountainClimbers,
        BoxSquat,
        WallPushUps,
        BentLegRaises,
        PlieSquats,
        DiamondPushUps,
        BearCrawls,
        Skipping,
        OneLegDeadLifts,
        WidePushUps,
        Plank,
        SidePlank,
        WallSit,
        BirdDog
    }

    public static ActivityControl.CalibrationData createCalibrationData(
            BuiltInXMotionType builtInXMotionType) {
        return CalibrationDataXCount.fromBuiltIn(builtInXMotionType);
    }

    /**
     * Returns null instead of throwing, so callers must check; the chosen deserializer gets the
     * original string and parses it again, e.g. {"class":"RunCalibrationData","a":…} goes to
     * CalibrationDataRun.deserialize.
     */
    public static ActivityControl.CalibrationData deserialize(String serialized) {
        try {
            final JSONObject jsonObject = new JSONObject(serialized);
            final String clazz = jsonObject.getString("class");

            // This literal must match what CalibrationDataRun.serialize writes, not that class's
            // simple name; the XCount branch compares with the simple name instead, so renaming
            // that class changes the tag it expects.
            if (clazz.equals("RunCalibrationData")) {
                return CalibrationDataRun.deserialize(serialized);
            } else if (clazz.equals(CalibrationDataXCount.class.getSimpleName())) {
                return CalibrationDataXCount.deserialize(serialized);
            } else {
                logger.e("deserialize class not found");
                return null;
            }

        } catch (JSONException e) {
            logger.e("deserialize JSONException", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
