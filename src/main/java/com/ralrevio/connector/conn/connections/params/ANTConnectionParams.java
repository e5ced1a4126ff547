/*
 * Base for ANT connection parameters that adds a connection-type tag to the shared
 * ConnectionParams fields and rebuilds concrete subclasses from JSON. toJson writes the tag under
 * antConnectionTypeId. The static create reads the tag back, maps it through
 * AntConnectionType.fromKey, hands the whole object to the matching subclass constructor, and then
 * passes the result through a migration step. equals and hashCode extend the parent's versions
 * with the tag, so subclasses that chain to them stay consistent.
 */
package com.ralrevio.connector.conn.connections.params;

import com.ralrevio.connector.HardwareConnectorTypes;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.ErrorReporter;

public abstract class ANTConnectionParams extends ConnectionParams {
	/**
	 * JSON key whose value is an AntConnectionType key; toJson and create must use the same key
	 * for a record to round-trip.
	 */
	private static final String KEY_ANT_CONNECTION_TYPE_ID = "antConnectionTypeId";

	/**
	 * The type of ANT connection be used to disambiguate between heterogeneous Ant connection params
	 */
	public static enum AntConnectionType {

		/**
		 * Corresponds to {@link ANTSensorConnectionParams}
		 */
		SENSOR("SENSOR");

		/**
		 * Cached copy of values(), so fromKey does not allocate a new array for each lookup.
		 */
		public static final AntConnectionType[] VALUES = values();

		private final String key;

		private AntConnectionType(String key) {
			this.key = key;
		}
		
		/**
		 * Linear scan by serialised key that returns null for an unknown key, including null,
		 * since equals with a null argument is false; the caller reports it.
		 */
		public static AntConnectionType fromKey(String key) {
			for (AntConnectionType v : VALUES) {
				if (v.getKey().equals(key))
					return v;
			}
			return null;
		}

		/**
		 * @return the key - used for serialisation
		 */
		public String getKey() {
			return key;
		}
	}

	private final AntConnectionType mAntConnectionType;

	public ANTConnectionParams(HardwareConnectorTypes.NetworkType networkType, HardwareConnectorTypes.SensorType sensorType, String name, AntConnectionType connectionType) {
		super(networkType, sensorType, name);
		mAntConnectionType = connectionType;
	}

	/**
	 * Used by subclass JSON constructors; the type comes from the caller (create) rather than
	 * being read from json again.
	 */
	public ANTConnectionParams(AntConnectionType type, JSONObject json) throws JSONException {
		super(json);
		mAntConnectionType = type;
	}

	/**
	 * Creates a params object of the correct type given the resource key/value pairs
	 */
	public static ANTConnectionParams create(JSONObject json) throws JSONException {
		// The tag selects the subclass. Unknown tags are reported and yield null, so callers must
		// handle a null result; JSON errors from the subclass constructor propagate.
		String antConnectionTypeId = json.getString(KEY_ANT_CONNECTION_TYPE_ID);

		if (antConnectionTypeId != null) {
			AntConnectionType connType = AntConnectionType.fromKey(antConnectionTypeId);
			if (connType != null) {
				switch (connType) {
				case SENSOR:
					return migrateConnectionParams(new ANTSensorConnectionParams(connType, json));
				}
				// Reached only for an enum value that has no case above.
				ErrorReporter.fail(connType.name());

			} else {
				ErrorReporter.report("Invalid antConnectionTypeId " + antConnectionTypeId);
			}
		} else {
			ErrorReporter.report("Missing antConnectionTypeId");
		}

		return null;
	}
	
	/**
	 * Replaces old connection params object with new one
	 */
	private static ANTConnectionParams migrateConnectionParams(ANTSensorConnectionParams old) {
		// Only Shimano Di2 params on the ANT network are rebuilt; the five-argument constructor
		// takes the network type from the ANT sensor type instead of the stored one, and all other
		// params are returned unchanged.
		if (old.getProductType() == ProductType.SHIMANO_DI2 && old.getNetworkType() == HardwareConnectorTypes.NetworkType.ANT) {
			int deviceNumber = old.getDeviceNumber();
			int transmissionType = old.getTransmissionType();
			String name = old.getName();
			ANTSensorType antSensorType = old.getANTSensorType();
			HardwareConnectorTypes.SensorType sensorType = old.getSensorType();
			
			return new ANTSensorConnectionParams(deviceNumber, transmissionType, name, antSensorType, sensorType);
		} 
			
		return old;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!super.equals(o)) {
			return false;
		}
		// The class check after super.equals makes params of different subclasses unequal even
		// when their shared fields match.
		if (getClass() != o.getClass()) {
			return false;
		}

		ANTConnectionParams other = (ANTConnectionParams) o;

		return mAntConnectionType == other.mAntConnectionType;
	}

	/**
	 * @return the mAntConnectionType
	 */
	public AntConnectionType getAntConnectionType() {
		return mAntConnectionType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Requires a non-null connection type; it is mixed in with the same multiplier of 31 after
		// the parent hash, so equal objects hash equally.
		result = prime * result + mAntConnectionType.hashCode();
		return result;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();
		
		// The tag is what create dispatches on; without it the record cannot be read back.
		json.put(KEY_ANT_CONNECTION_TYPE_ID, mAntConnectionType.getKey());
		
		return json;
	}

}
