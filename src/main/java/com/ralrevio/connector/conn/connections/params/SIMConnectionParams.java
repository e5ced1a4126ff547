/*
 * Describes simulated sensors on the SIM network. Each instance pairs a sensor type and a product
 * type with an id, and the constants below are ready-made examples. The product type and id add to
 * the base class fields in equals and hashCode, and are written to and read back from JSON under
 * two keys. The product type also picks the capabilities a simulated device is expected to offer.
 */
package com.ralrevio.connector.conn.connections.params;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashUtils;

public class SIMConnectionParams extends ConnectionParams {
	
	//
	// Static Members
	//
	
	public static final ConnectionParams HRM = new SIMConnectionParams(HardwareConnectorTypes.SensorType.HEARTRATE, ProductType.GENERIC_HEARTRATE, "HRM-1");
	public static final ConnectionParams RFLKT = new SIMConnectionParams(HardwareConnectorTypes.SensorType.DISPLAY, ProductType.WAHOO_RFLKT_PLUS, "RFLKT-PLUS-1");
	public static final ConnectionParams PWR = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_POWER, ProductType.GENERIC_BIKE_POWER, "PWR-1");
	public static final ConnectionParams FOOTPOD = new SIMConnectionParams(HardwareConnectorTypes.SensorType.FOOTPOD, ProductType.GENERIC_FOOTPOD, "FOOTPOD-1");
	public static final ConnectionParams RPM = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE, ProductType.WAHOO_RPM, "RPM-1");
	public static final ConnectionParams BLUESC = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE, ProductType.WAHOO_BLUESC, "BLUE-SC-1");
	/**
	 * PWR_SPD_CAD has the same sensor type and product type as PWR, so equals tells the two apart
	 * only by id. RPM and BLUESC share a sensor type but differ in product type.
	 */
	public static final ConnectionParams PWR_SPD_CAD = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_POWER, ProductType.GENERIC_BIKE_POWER, "PWR-SPD-CAD-1");
	public static final ConnectionParams DI2 = new SIMConnectionParams(HardwareConnectorTypes.SensorType.GEAR_SELECTION, ProductType.SHIMANO_DI2, "Di2");
	
	//
	// Members
	//

	private static final String KEY_ID = "ID";
	
	/**
	 * toJson writes the enum constant's name under this key, and the JSON constructor reads it
	 * back with Enum.valueOf, so both sides must use the same key.
	 */
	protected static final String KEY_PRODUCT_TYPE_NAME = "ProductType";
	
	private static final Logger logger = new Logger("SIMConnectionParams");
	
	private final ProductType mProductType;
	
	private final String mID;
	
	//
	// Constructor
	//
	
	public SIMConnectionParams(HardwareConnectorTypes.SensorType simulatedSensorType, ProductType simulatedProductType, String id) {
		// The id goes to the base class and is also kept in mID, which getId, equals and hashCode
		// use.
		super(HardwareConnectorTypes.NetworkType.SIM, simulatedSensorType, id);
		
		mProductType = simulatedProductType;
		mID = id;
		
		// Every simulated device starts with a fixed signal strength of -55. BaseDevice.getRssi
		// passes it on only while the device is connected.
		setRssi(-55);
	}

	public SIMConnectionParams(JSONObject json) throws JSONException {
		super(json);
		
		// A missing key makes getString throw JSONException. A name that matches no ProductType
		// constant makes valueOf throw IllegalArgumentException.
		mProductType = Enum.valueOf(ProductType.class, json.getString(KEY_PRODUCT_TYPE_NAME));
		mID = json.getString(KEY_ID);
	}
	
	@Override
	public int hashCode() {
		// The hash uses the same fields that equals compares (base fields, id and product type),
		// so equal objects hash alike.
		int result = super.hashCode() * 31;
		
		result = HashUtils.combine(result, 31, mID);
		result += mProductType.hashCode();
		
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if (!super.equals(obj))
			return false;
		
		// The exact class check means an instance of a subclass is never equal to an instance of
		// this class, even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		
		SIMConnectionParams other = (SIMConnectionParams) obj;
		
		if (!mID.equals(other.mID))
			return false;
		
		if (mProductType != other.mProductType)
			return false;
		
		return true;
	}

	@Override
	public int getAntId() {
		// Simulated params have no ANT device number, so this returns -1 instead of a real one.
		return -1;
	}
	
	@Override
	public String getId() {
		return mID;
	}

	// 
	// JSON Methods
	//
	
	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject json = super.toJson();
		// The product type is stored by enum name, so renaming a constant stops older saved JSON
		// from loading.
		json.put(KEY_PRODUCT_TYPE_NAME, mProductType.name());
		json.put(KEY_ID, mID);
		return json;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SIMConnectionParams [");
		sb.append(mProductType);
		sb.append(" id=");
		sb.append(mID);
		sb.append(']');
		return sb.toString();
	}

	@Override
	public ProductType getProductType() {
		return mProductType;
	}

	@Override
	public Collection<Capability.CapabilityType> getExpectedCapabilities() {
		// The expected capabilities come from the BTLE product lookup keyed by product type. For
		// example, RFLKT expects whatever that lookup gives for WAHOO_RFLKT_PLUS.
		return BTLEProductCapabilityLookup.getCapabilities(mProductType);
	}
	
}
