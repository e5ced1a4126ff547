/*
 * Parameters for one ANT sensor connection, given by ANT sensor type, device number and
 * transmission type. Objects come either from explicit values or from a JSON record that
 * ANTConnectionParams.create dispatches here, and toJson writes the same three keys on top of the
 * parent's. The sensor type supplies the network type, expected capabilities and generic product
 * type, and the transmission type can turn a generic bike-power product into a KICKR. Identity in
 * equals, hashCode and getId uses only sensor type and device number, not transmission type.
 */
package com.ralrevio.connector.conn.connections.params;

import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.HexFormatter;

public class ANTSensorConnectionParams extends ANTConnectionParams {
	private static final String KEY_ANT_SENSOR_TYPE_ID = "antSensorTypeSerialized";
	private static final String KEY_DEVICE_NUMBER = "deviceNumber";
    private static final String KEY_TRANSMISSION_TYPE = "transmissionType";

	/**
	 * Same value that isLikelyKickr compares against.
	 */
	private static final int KICKR_TRANSMISSION_TYPE = 0xA5;
	
	/**
	 * Value substituted when a record has no readable transmissionType.
	 */
	public static final int TRANSMISSION_TYPE_WILDCARD = 0x00;

	private final ANTSensorType mAntSensorType;

	private final int mDeviceNumber;

	private final int mTransmissionType;

	public ANTSensorConnectionParams(int deviceNumber, int transmissionType, String name, ANTSensorType antSensorType, HardwareConnectorTypes.SensorType sensorType) {
		// The network type is taken from the ANT sensor type, so the two cannot disagree.
		super(antSensorType.getNetworkType(), sensorType, name, AntConnectionType.SENSOR);
		mAntSensorType = antSensorType;
		mDeviceNumber = deviceNumber;
		mTransmissionType = transmissionType;
	}

	public ANTSensorConnectionParams(AntConnectionType type, JSONObject json) throws JSONException {
		super(type, json);

		// A missing key makes getString throw JSONException; an unknown key is reported and turned
		// into the same exception.
		final String key = json.getString(KEY_ANT_SENSOR_TYPE_ID);
		final ANTSensorType antSensorType = ANTSensorType.fromKey(key);

		if (antSensorType == null) {
			ErrorReporter.report("Invalid antSensorTypeKey " + key);
			// Throwing a JSONException lets callers handle an unknown sensor type key like any
			// other bad record.
			throw new JSONException("Invalid antSensorTypeKey " + key);
		} else {
			mAntSensorType = antSensorType;
		}

		// The device number is required: a missing or unreadable value throws.
		mDeviceNumber = json.getInt(KEY_DEVICE_NUMBER);
		
		int transmission;
		// The transmission type is optional: records without it, or with a value getInt cannot
		// read, load as the wildcard 0x00 rather than failing.
		try {
			transmission = json.getInt(KEY_TRANSMISSION_TYPE);
		} catch (JSONException e) {
			transmission = TRANSMISSION_TYPE_WILDCARD;
		}

		mTransmissionType = transmission;
	}

	/**
	 * @return true if the transmission type and the generic product type suggest a KICKR power meter
	 */
    private boolean isLikelyKickr() {
        // Example: transmission 0xA5 with a sensor type whose generic product is
        // GENERIC_BIKE_POWER gives true; any other transmission, including the wildcard 0x00,
        // gives false.
        return mTransmissionType == 0xA5 && mAntSensorType.getGenericProductType() == ProductType.GENERIC_BIKE_POWER;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o)) {
			return false;
		}
		if (getClass() != o.getClass()) {
			return false;
		}

		ANTSensorConnectionParams other = (ANTSensorConnectionParams) o;

		// Transmission type is not compared, so params differing only in it are equal; hashCode
		// leaves it out as well to match.
		if (mAntSensorType != other.mAntSensorType) {
			return false;
		}

		if (mDeviceNumber != other.mDeviceNumber) {
			return false;
		}

		return true;
	}

	/**
	 * @return the mAntSensorType
	 */
	public ANTSensorType getANTSensorType() {
		return mAntSensorType;
	}

	@Override
	public int getAntId() {
		return getDeviceNumber();
	}

	/**
	 * @return the mAntSensorType
	 */
	public ANTSensorType getAntSensorType() {
		return mAntSensorType;
	}

	/**
	 * @return the mDeviceNumber
	 */
	public int getDeviceNumber() {
		return mDeviceNumber;
	}

	@Override
	public Collection<Capability.CapabilityType> getExpectedCapabilities() {
		return mAntSensorType.getExpectedCapabilities();
	}

	@Override
	public String getId() {
		// Example: network key N, sensor key S and device 1234 give N-S-1234; the transmission
		// type is not part of the id.
		return getNetworkType().getKey() + "-" + mAntSensorType.getKey() + "-" + getDeviceNumber();
	}

	@Override
	public ProductType getProductType() {
	    // ANTConnectionParams.migrateConnectionParams calls this override, so this rule also
	    // affects which loaded params get rebuilt.
	    if (isLikelyKickr()) return ProductType.WAHOO_KICKR;
	    return mAntSensorType.getGenericProductType();
	}

	/**
	 * @return the mTransmissionType
	 */
	public int getTransmissionType() {
		return mTransmissionType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + mAntSensorType.hashCode();
		result = prime * result + mDeviceNumber;
		return result;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();

		json.put(KEY_ANT_SENSOR_TYPE_ID, mAntSensorType.getKey());
		json.put(KEY_DEVICE_NUMBER, mDeviceNumber);
		// Written even when it is the wildcard, so a reload gives the same value.
		json.put(KEY_TRANSMISSION_TYPE, mTransmissionType);

		return json;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ANTSensorConnectionParams [");
		sb.append(mAntSensorType);
		sb.append(":");
		sb.append(mDeviceNumber);
		sb.append(" trans=");
		// HexFormatter appends the transmission type and the closing bracket, and its return value
		// becomes the result.
		return HexFormatter.appendValue(mTransmissionType, "]", sb);
	}

}
