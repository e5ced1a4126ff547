/*
 * Holds one sensor's identity and live link state (RSSI in dBm, battery percent, connection state)
 * and converts it to and from JSON and to a signal-bar count. Only the sensor id and display name
 * go into JSON, so fromJson rebuilds an entry with RSSI 0, battery 0 and DISCONNECTED. A saved
 * then restored entry therefore shows 0 bars until setRssi is called. The three setters report
 * whether the value changed, so callers can tell when a refresh is needed.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;

import org.json.JSONException;
import org.json.JSONObject;


public class BAngiStatusImplem implements BoltSensor.BAngiStatus {

    public static final String TAG = "BAngiStatusImplem";

    /**
     * Exclusive upper bounds for bars 1 to 4: a reading below the entry at index i gives i + 1
     * bars.
     */
    public static final int[] RSSI_CEILINGS = new int[]{-90, -70, -50, Integer.MAX_VALUE};

    /**
     * Returns null rather than a string when building the JSON fails, so callers must check the
     * result.
     */
    public static String serialize(BoltSensor.BAngiStatus boltAngiStatus) {
        try {
            return toJson(boltAngiStatus).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null, after logging, when the text is not valid JSON or lacks mSensorId or
     * mDisplayName.
     */
    public static BAngiStatusImplem deserialize(String s) {
        try {
            return fromJson(new JSONObject(s));
        } catch (JSONException e) {
            Log.e(TAG, new StringBuilder("deserialize (string) ").append(e.getMessage()).toString());
            e.printStackTrace();
        }

        return null;
    }

    public static BAngiStatusImplem fromJson(JSONObject jo) {
        try {
            int sensorId = jo.getInt("mSensorId");
            String displayName = jo.getString("mDisplayName");

            if (null == displayName)
                return null;

            // RSSI, battery and state are not stored in JSON, so they start at 0, 0 and
            // DISCONNECTED here.
            return new BAngiStatusImplem(sensorId, displayName, 0, 0,
                    HardwareConnectorEnums.SensorConnectionState.DISCONNECTED);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Walks RSSI_CEILINGS to the first ceiling above the reading. For example, -95 dBm gives 1
     * bar, -75 gives 2 and -60 gives 3. -50 gives 4, or 3 when not connected, because -50 is not
     * below -50. Zero means no reading and gives 0, and only Integer.MAX_VALUE falls past every
     * ceiling and reaches the assert.
     */
    public static int rssiBars(BoltSensor.BAngiStatus status) {
        int rssi = status.getRssi();

        if (rssi == 0) {
            // No signal
            return 0;
        }

        for (int i = 0; i < RSSI_CEILINGS.length; i++) {
            if (rssi < RSSI_CEILINGS[i]) {
                int rssiBars = i + 1;
                // A disconnected sensor is capped at 3 bars, while a connected one can report 4.
                if (!status.getConnectionState().isConnected()) {
                    return Math.min(rssiBars, 3);
                } else {
                    return rssiBars;
                }
            }
        }

        Log.assert_("strange mRssi " + rssi);

        return 0;
    }

    /**
     * Writes only the two identity fields, under the same keys fromJson reads back.
     */
    public static JSONObject toJson(BoltSensor.BAngiStatus boltAngiStatus) throws JSONException {
        JSONObject jo = new JSONObject();
        jo.put("mSensorId", boltAngiStatus.getSensorId());
        jo.put("mDisplayName", boltAngiStatus.getDisplayName());
        return jo;
    }

    public final int mSensorId;

    public final String mDisplayName;

    public int mRssi;

    public int mBatteryPercent;

    public HardwareConnectorEnums.SensorConnectionState mConnectionState;

    public BAngiStatusImplem(int sensorId, String displayName, int rssi,
                             int batteryPercent, HardwareConnectorEnums.SensorConnectionState connectionState) {
        this.mSensorId = sensorId;
        this.mDisplayName = displayName;
        this.mRssi = rssi;
        this.mBatteryPercent = batteryPercent;
        this.mConnectionState = connectionState;
    }

    //
    // BAngiStatus
    //

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public int getSensorId() {
        return mSensorId;
    }

    @Override
    public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
        return mConnectionState;
    }

    @Override
    public int getRssi() {
        return mRssi;
    }

    @Override
    public int getBatteryPercent() {
        return mBatteryPercent;
    }

    /**
     * Returns true only when the stored value actually changed; an equal value leaves the object
     * untouched and returns false.
     */
    public boolean setBatteryPercent(int batteryPercent) {
        if (mBatteryPercent != batteryPercent) {
            mBatteryPercent = batteryPercent;
            return true;
        } else {
            return false;
        }
    }

    /**
     * States are compared by reference, so the result is true only when a different state instance
     * is given.
     */
    public boolean setConnectionState(HardwareConnectorEnums.SensorConnectionState connectionState) {
        if (mConnectionState != connectionState) {
            mConnectionState = connectionState;
            return true;
        } else {
            return false;
        }
    }

    public boolean setRssi(int rssi) {
        if (mRssi != rssi) {
            mRssi = rssi;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder("BAngiStatusImplem [").
                append(mSensorId).append(" ").append(mDisplayName).append(" ").
                append(mRssi).append("dBm ").append(mConnectionState).append(" batt ").append(mBatteryPercent).append("%]").toString();
    }
}
