/*
 * Describes a phone's built-in temperature sensor, read through Android's SensorManager. The two
 * static factories check for a default sensor of the raw or the ambient temperature type and
 * return params for it, or null when the device has none. The chosen Android sensor type is kept,
 * saved to JSON and built into the id, so the raw and ambient sensors get different ids.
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

public class TempConnectionParams extends InternalConnectionParams {
	
	/**
	 * This returns null when there is no sensor service or no default TYPE_TEMPERATURE sensor, so
	 * callers must check for null.
	 */
	public static TempConnectionParams create(Context context) {
		
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		
		if (sensorManager != null) {
			if (sensorManager.getDefaultSensor(Sensor.TYPE_TEMPERATURE) != null) {
				return new TempConnectionParams(Sensor.TYPE_TEMPERATURE, 3);
			}
		}
		
		return null;
	}
	
	/**
	 * This is the same check for TYPE_AMBIENT_TEMPERATURE. Every path without such a sensor
	 * returns null.
	 */
	public static TempConnectionParams createAmbient(Context context) {
		
		SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		
		if (sensorManager != null) {
			if (sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null) {
				return new TempConnectionParams(Sensor.TYPE_AMBIENT_TEMPERATURE, 3);
			}
			else {
				return null;
			}
		}
		
		return null;
	}
	
	//
	// Members
	//
	
	private static final Collection<Capability.CapabilityType> CAPS = Arrays.asList(Capability.CapabilityType.TemperatureCapability);
	
	private final int tempSensorType;
	
	//
	// Constructor
	//

	public TempConnectionParams(int tempSensorType, int sensorId) {
		// The display name is fixed, and the sensor id is handed to the base class unchanged.
		super(HardwareConnectorTypes.SensorType.TEMP, "TEMPERATURE SENSOR", sensorId);
		
		this.tempSensorType = tempSensorType;
	}
	
	public TempConnectionParams(JSONObject json) throws JSONException {
		super(json);
		
		// This must read the same key that toJson writes. getInt throws JSONException when the key
		// is absent.
		tempSensorType = json.getInt("tempSensorType");
	}

	//
	// Accessors
	//

	/**
	 * @return the tempSensorType
	 */
	public int getTempSensorType() {
		return tempSensorType;
	}

	//
	// ConnectionParams
	//

	@Override
	public String getId() {
		// The id is built from the Android sensor type constant, so the raw and ambient sensors
		// never share an id.
		return "INTERNAL_TEMPERATURE_" + tempSensorType;
	}
	
	@Override
	public Collection<Capability.CapabilityType> getExpectedCapabilities() {
		// CAPS comes from Arrays.asList and is fixed-size, so callers cannot add or remove
		// capabilities through it.
		return CAPS;
	}
	
	@Override
	public ProductType getProductType() {
		return ProductType.INTERNAL_TEMPERATURE;
	}
	
	//
	// JSON
	//
	
	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();
		json.put("tempSensorType", tempSensorType);
		return json;
	}

	//
	// Object
	//
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("TempConnectionParams [");
		sb.append(super.toString());
		sb.append(']');
		return sb.toString();
	}

}
