package com.ralrevio.crux.product_specific.bolt;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.CruxObject;
import com.ralrevio.crux.utility.CruxPrefs;

/**
 * The CruxBoltPrefs provides a bridge to the preference logic in crux.
 */
public class CruxBoltPrefs extends CruxObject {

    private static final Logger L = new Logger("CruxBoltPrefs");

    public CruxBoltPrefs() {
        super();
        initCppObj(create_cpp_obj());
    }

    @Override
    public Logger L() {
        // Builds a new Logger on each call rather than returning the static L.
        return new Logger("CruxBoltPrefs");
    }

    /**
     * Restore from encoded CruxPrefs
     *
     * @param buffer the encoded prefs.
     * @return true if success.
     */
    public boolean decode(byte[] buffer) {
        // buffer must be non-null. Its length is passed alongside because the native side takes
        // the size separately.
        return decode(mCppObj, buffer, buffer.length);
    }

    public byte[] encode() {
        // The native encode leaves its output in a crux response, so the response lookup below
        // must follow this call.
        encode(mCppObj);

        CruxResponse cruxResponse = getCruxResponse(0);
        if (cruxResponse == null) {
            L.e("encode no cruxResponse 0");
            return null;
        }

        CruxResponseArray encodedPrefs = cruxResponse.getArray("encode");
        if (encodedPrefs == null) {
            L.e("encode no array");
            return null;
        }

        // The output has one byte per array element. Each Integer keeps only its low 8 bits, e.g.
        // 200 becomes -56. A null element leaves 0 in that slot.
        int size = encodedPrefs.size();
        byte[] buffer = new byte[size];
        for (int i = 0; i < size; i++) {
            Integer val = encodedPrefs.getInteger(i);
            if (val != null) {
                byte b = val.byteValue();
                buffer[i ] = b;
            }
        }

        return buffer;
    }

    /**
     * Gets a previously registered CruxPrefs for a given app.
     *
     * @param appId id of registered app.
     * @return a reference to the CruxPrefs for provided appId or null if unregistered.
     */
    public CruxPrefs getAppPrefs(int appId) {
        // A zero handle means nothing is registered for appId. Each call wraps the handle in a new
        // CruxPrefs object.
        long cppObj = get_app_prefs(mCppObj, appId);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPrefs(cppObj);
        }
    }

    /**
     * Gets the profile Ids known to the native prefs. This is never null; an empty array is
     * returned when the native call gives null.
     */
    public int[] getProfileIds() {
        int[] profIDs = get_profile_ids(mCppObj);
        return profIDs != null ? profIDs : new int[0];
    }

    /**
     * Gets the list of sensor Ids for previously registered sensor CruxPrefs.
     *
     * @return the array of registered sensor Ids.
     */
    public int[] getSensorIds() {
        int[] sensIDs = get_sensor_ids(mCppObj);
        return sensIDs != null ? sensIDs : new int[0];
    }

    /**
     * Gets a previously registered CruxPrefs for a given sensor.
     *
     * @param sensorId id of registered sensor.
     * @return a reference to the CruxPrefs for provided sensorId or null if unregistered.
     */
    public CruxPrefs getSensorPrefs(int sensorId) {
        long cppObj = get_sensor_prefs(mCppObj, sensorId);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPrefs(cppObj);
        }
    }

    /**
     * Gets a previously registered CruxPrefs for user.
     *
     * @return a reference to the CruxPrefs for user or null if unregistered.
     */
    public CruxPrefs getUserPrefs() {
        long cppObj = get_user_prefs(mCppObj);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPrefs(cppObj);
        }
    }

    /**
     * Load the CruxBoltPrefs from file.
     *
     * @param filename the source file.
     * @return true if success.
     */
    public boolean load(String filename) {
        return load(mCppObj, filename);
    }

    @Override
    public void onDestroyCppObj(long cppObj) {
        destroy_cpp_obj(cppObj);
    }

    /**
     * Register a new CruxPrefs for a given app.
     *
     * @param appId appId of registered app.
     * @return a reference to the newly registered CruxPrefs or null if error.
     */
    public CruxPrefs registerAppPrefs(int appId) {
        // A zero handle from native registration is reported as null.
        long cppObj = register_app_prefs(mCppObj, appId);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPrefs(cppObj);
        }
    }

    /**
     * Registers a new CruxPrefs for a specific sensorId.
     *
     * @param sensorId sensorId of registered sensor.
     * @return a reference to the newly registered CruxPrefs or null if error.
     */
    public CruxPrefs registerSensorPrefs(int sensorId) {
        // A zero handle from native registration is reported as null.
        long cppObj = register_sensor_prefs(mCppObj, sensorId);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPrefs(cppObj);
        }
    }

    /**
     * Registers a new CruxPrefs for user.
     *
     * @return a reference to the newly registered CruxPrefs or null if error.
     */
    public CruxPrefs registerUserPrefs() {
        // A zero handle from native registration is reported as null.
        long cppObj = register_user_prefs(mCppObj);
        if (cppObj == 0) {
            return null;
        } else {
            return new CruxPrefs(cppObj);
        }
    }

    /**
     * Save the CruxBoltPrefs to file.
     *
     * @param filename the target file.
     * @return true if success.
     */
    public boolean save(String filename) {
        return save(mCppObj, filename);
    }

    @Override
    public String toString() {
        return "CruxBoltPrefs []";
    }

    private native long create_cpp_obj();

    private native void destroy_cpp_obj(long cppObj);

    private native boolean decode(long cppObj, byte[] buffer, int size);

    private native boolean encode(long cppObj);

    private native long get_app_prefs(long cppObj, int appId);

    private native int[] get_profile_ids(long cppObj);

    private native int[] get_sensor_ids(long cppObj);

    private native long get_sensor_prefs(long cppObj, int sensor_id);

    private native long get_user_prefs(long cppObj);

    private native boolean load(long cppObj, String filename);

    private native long register_app_prefs(long cppObj, int appId);

    private native long register_sensor_prefs(long cppObj, int sensor_id);

    private native long register_user_prefs(long cppObj);

    private native boolean save(long cppObj, String filename);

}
