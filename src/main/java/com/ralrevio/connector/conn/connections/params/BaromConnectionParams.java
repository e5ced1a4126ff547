/*
 * Describes the phone's built-in barometer as an internal connection whose only expected
 * capability is pressure. create returns params only when the system sensor service reports a
 * default pressure sensor. The id and product type are fixed constants.
 */
package com.ralrevio.connector.conn.connections.params;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class BaromConnectionParams extends InternalConnectionParams {
	
	//******************************************************************
	// Static
	//******************************************************************
	
	private static final Collection<CapabilityType> CAPS = Arrays.asList(CapabilityType.PressureCapability);

	//******************************************************************
	// Member Functions
	//******************************************************************
	
	public BaromConnectionParams(int instance) {
		// Passes the BAROM sensor type, a fixed name and the caller's instance number to
		// InternalConnectionParams.
		super(SensorType.BAROM, "BAROMETER", instance);
	}
	
	public BaromConnectionParams(JSONObject json) throws JSONException {
		super(json);
	}
	
	/**
	 * @param context
	 * @return a BaromConnectionParams if the phone has a pressure sensor and null if the phone does not.
	 */
	public static BaromConnectionParams create(Context context, int instance) {
		SensorManager sensorMgr = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (sensorMgr != null) {
			// A null service or a null default pressure sensor both mean no barometer, so null is
			// returned.
			Sensor sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_PRESSURE);
			if (sensor != null) {
		        return new BaromConnectionParams(instance);
			}
		}
		
		return null;
	}
	
	@Override
	public String toString() {
		return "BaromConnectionParams [" + super.toString() + "]";
	}
	
	@Override
	public Collection<CapabilityType> getExpectedCapabilities() {
		return CAPS;
	}

	@Override
	public String getId() {
		// A fixed id, so every instance shares one CapabilityStore file whatever its instance
		// number.
		return "INTERNAL_BAROMETER";
	}
	
	@Override
	public ProductType getProductType() {
		return ProductType.INTERNAL_BAROMETER;
	}
	
	@Override
	public JSONObject toJson() throws JSONException {
		// Adds nothing to the inherited JSON, which the JSON constructor reads back through super.
		return super.toJson();
	}
}
