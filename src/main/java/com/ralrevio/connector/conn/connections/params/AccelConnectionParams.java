/*
 * Describes the device's built-in accelerometer as an internal connection offering only the
 * Accelerometer capability. Instances come from create, when the hardware is present, or from
 * stored JSON, which the superclass handles.
 */
package com.ralrevio.connector.conn.connections.params;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GraphicsUtils;

public class AccelConnectionParams extends InternalConnectionParams {

    /**
     * Arrays.asList gives a fixed-size list that is shared by all instances, so adding to or
     * removing from it throws UnsupportedOperationException.
     */
    private static final Collection<Capability.CapabilityType> CAPS = Arrays.asList(Capability.CapabilityType.Accelerometer);

    /**
     * Returns null when the sensor service is unavailable or the device has no default
     * accelerometer, so callers must check before use. Otherwise it builds params with flags value
     * 3.
     */
    public static AccelConnectionParams create(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        if ((sensorManager != null) && (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null)) {
            return new AccelConnectionParams(3);
        } else {
            return null;
        }
    }

    public AccelConnectionParams(int flags) {
        super(HardwareConnectorTypes.SensorType.ACCEL, "ACCELEROMETER", flags);
    }

    public AccelConnectionParams(JSONObject json) throws JSONException {
        super(json);
    }

    @Override
    public Collection<Capability.CapabilityType> getExpectedCapabilities() {
        return CAPS;
    }

    @Override
    public String getId() {
        // Constant id, so every instance refers to the same internal accelerometer.
        return "INTERNAL_ACCELEROMETER";
    }

    @Override
    public ProductType getProductType() {
        return ProductType.INTERNAL_ACCELEROMETER;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        return super.toJson();
    }

    @Override
    public String toString() {
        return GraphicsUtils.appendAndReturn(new StringBuilder("AccelConnectionParams ["), super.toString(), "]");
    }
}
