/*
 * Holds the identity of one sensor connection: its network type, sensor type and name, two product
 * types derived from them, and an RSSI reading with the time it was last set, kept under a lock.
 * Instances are built in one of two ways. The direct constructor lets the name override the given
 * sensor type through fixSensorType. The JSON constructor reads back what toJson wrote, and the
 * static deserialize picks the concrete subclass from the stored network type and, for internal
 * sensors, the sensor type. At this level equality and hashing use only the class, network type
 * and sensor type, while subclasses supply the id, ANT id, product type and expected capabilities.
 */
package com.ralrevio.connector.conn.connections.params;

import android.content.Context;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

public abstract class ConnectionParams {

    private static final Logger logger = new Logger("ConnectionParams");

    private static final String KEY_NETWORK_TYPE = "networkType";

    private static final String KEY_SENSOR_TYPE = "sensorType";

    private static final String KEY_DEVICE_NAME = "deviceName";

    /**
     * Marks a missing reading; ConnectionParamsSet.getRssi also skips this value when it takes the
     * maximum across members.
     */
    public static final int RSSI_UNKNOWN = 0;

    /**
     * Holds the changeable RSSI state apart from the final fields, so that getRssi, getRssiTime
     * and setRssi can synchronize on it; after construction its fields are only touched inside
     * synchronized (mLock) blocks.
     */
    public static class MustLock {

        int rssi = RSSI_UNKNOWN;

        TimeInstant rssiTime;

        /**
         * The time starts as the construction time, so before any setRssi call getRssiTime reports
         * when the params were created, while rssi stays RSSI_UNKNOWN.
         */
        private MustLock() {
            rssiTime = TimeInstant.now();
        }
    }

    private final MustLock mLock;

    private final NetworkType mNetworkType;

    private final SensorType mSensorType;

    private final ProductType mProductTypeFromSensorType;

    private final String mName;

    private final ProductType mProductTypeFromName;

    /**
     * A null name is stored as the empty string with no name-derived product type.
     */
    public ConnectionParams(NetworkType networkType, SensorType sensorType, String name) {
        mLock = new MustLock();

        mNetworkType = networkType;

        if (name != null) {
            mName = name;
            mProductTypeFromName = ProductType.fromName(name);
        } else {
            mName = "";
            mProductTypeFromName = null;
        }

        // This must run after mProductTypeFromName is set, because fixSensorType reads it, and
        // before the sensor-type product lookup, which must see the possibly replaced value.
        mSensorType = fixSensorType(sensorType, mProductTypeFromName);
        mProductTypeFromSensorType = ProductType.fromSensorType(mSensorType);
    }

    /**
     * Rebuilds params from the three keys written by toJson; the stored sensor type is used as is,
     * without fixSensorType, and the name must be present.
     */
    public ConnectionParams(JSONObject json) throws JSONException {
        mLock = new MustLock();

        try {
            mNetworkType = Enum.valueOf(NetworkType.class, json.getString(KEY_NETWORK_TYPE));
            mSensorType = Enum.valueOf(SensorType.class, json.getString(KEY_SENSOR_TYPE));
            mProductTypeFromSensorType = ProductType.fromSensorType(mSensorType);
            mName = json.getString(KEY_DEVICE_NAME);
            mProductTypeFromName = ProductType.fromName(mName);
        } catch (Exception e) {
            logger.e("construct", e);
            e.printStackTrace();
            ErrorReporter.report(e.getMessage());
            throw null;
        }
    }

    //
    // ABSTRACT
    //

    public abstract String getId();

    public abstract int getAntId();

    public abstract ProductType getProductType();

    public abstract Collection<CapabilityType> getExpectedCapabilities();

    //
    // PUBLIC
    //

    public static ConnectionParams deserialize(String jsonStr) {
        // This returns null only for text that is not valid JSON; the JSONObject overload already
        // turns other failures into null.
        try {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } catch (JSONException e) {
            logger.es("deserialize", e.getMessage());
            return null;
        }
    }

    /**
     * Only INTERNAL looks at the sensor type: ACCEL, BAROM and TEMP each have their own class, and
     * any other internal sensor type gives null after Logger.assert_. ANT and ANT_SHIMANO share
     * one factory. Exceptions from parsing or from a subclass constructor, as well as the throw
     * null for an unhandled network type, are caught and become null, so callers must check for
     * null.
     */
    public static ConnectionParams deserialize(JSONObject json) {
        try {
            NetworkType networkType = Enum.valueOf(NetworkType.class, json.getString(KEY_NETWORK_TYPE));

            switch (networkType) {
                case INTERNAL:
                    SensorType sensorType = Enum.valueOf(SensorType.class, json.getString(KEY_SENSOR_TYPE));

                    switch (sensorType) {
                        case ACCEL:
                            return new AccelConnectionParams(json);
                        case BAROM:
                            return new BaromConnectionParams(json);
                        case TEMP:
                            return new TempConnectionParams(json);
                        default:
                            Logger.assert_(sensorType);
                            return null;
                    }
                case ANT:
                case ANT_SHIMANO:
                    return ANTConnectionParams.create(json);
                case BTLE:
                    return new BTLEConnectionParams(json);
                case SIM:
                    return new SIMConnectionParams(json);
                case GPS:
                    return new GPSConnectionParams(json);
                default:
                    Logger.assert_(networkType);
                    throw null;
            }
        } catch (Exception e) {
            logger.es("deserialize", e.getMessage());
            return null;
        }
    }

    /**
     * A null product type, or one not in the switch, returns sensorType unchanged. Each listed
     * case forces a fixed sensor type; for example, either of the last two cases yields
     * FITNESS_EQUIP whatever sensor type was passed.
     */
    public static SensorType fixSensorType(SensorType sensorType, ProductType productType) {

        if (productType == null)
            return sensorType;

        switch (productType) {

            case WAHOO_RPM:
                return SensorType.BIKE_CADENCE;
            case WAHOO_RPM_SPEED:
                return SensorType.BIKE_SPEED;

            case WAHOO_KICKR:
            case WAHOO_KICKR_SNAP:
                return SensorType.FITNESS_EQUIP;
        }

        return sensorType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // This compares getClass rather than using instanceof, so params of different subclasses
        // never compare equal even when their network and sensor types match.
        if (o == null || getClass() != o.getClass())
            return false;

        ConnectionParams that = (ConnectionParams) o;

        if (mNetworkType != that.mNetworkType)
            return false;

        if (mSensorType != that.mSensorType)
            return false;

        return true;
    }

    /**
     * @return the expected capabilities plus those recorded in the {@link CapabilityStore}
     */
    public Collection<CapabilityType> getCapabilities(Context context) {
        // A new set is built on each call, so callers may modify the result, and duplicates
        // between the expected and stored capabilities collapse into one.
        Set<CapabilityType> capabilities = new HashSet<>();
        capabilities.addAll(getExpectedCapabilities());
        CapabilityStore.populate(context, this, capabilities);
        return capabilities;
    }

    public final String getName() {
        return mName;
    }

    public final NetworkType getNetworkType() {
        return mNetworkType;
    }

    public final ProductType getProductTypeFromName() {
        return mProductTypeFromName;
    }

    public ProductType getProductTypeFromSensorType() {
        return mProductTypeFromSensorType;
    }

    /**
     * @return RSSI or RSSI_UNKNOWN if not known.
     */
    public final int getRssi() {
        synchronized (mLock) {
            return mLock.rssi;
        }
    }

    public final TimeInstant getRssiTime() {
        synchronized (mLock) {
            return mLock.rssiTime;
        }
    }

    public final SensorType getSensorType() {
        return mSensorType;
    }

    public final boolean hasCapability(Context context, CapabilityType capabilityType) {
        // The full capability set, including the store lookup, is rebuilt on every call.
        return getCapabilities(context).contains(capabilityType);
    }

    @Override
    public int hashCode() {
        // This combines the same two fields as equals, so equal params get equal hash codes; with
        // hashes h1 and h2 the result is 31*(31+h1)+h2.
        final int prime = 31;
        int result = 1;
        result = prime * result + mNetworkType.hashCode();
        result = prime * result + mSensorType.hashCode();
        return result;
    }

    public final String serialize() {

        // This returns null instead of throwing when toJson fails; on success the JSON text is
        // logged at info level.
        try {
            JSONObject json = toJson();
            String jsonStr = json.toString();
            logger.i("serialize", jsonStr);
            return jsonStr;
        } catch (JSONException e) {
            logger.es("serialize", e.getMessage());
            return null;
        }
    }

    /**
     * @return {@code true} if the RSSI has changed
     */
    public final boolean setRssi(int rssi) {
        logger.v("setRssi", rssi);

        synchronized (mLock) {
            // The timestamp is refreshed even when the value is unchanged, so getRssiTime shows
            // the last report, while the return value only says whether the value differs; calling
            // setRssi(-60) twice returns true, then false.
            boolean changed = mLock.rssi != rssi;
            mLock.rssi = rssi;
            mLock.rssiTime = TimeInstant.now();
            return changed;
        }
    }

    public JSONObject toJson() throws JSONException {
        // Only network type, sensor type and name are written, as enum name() strings that the
        // JSON constructor parses back with Enum.valueOf.
        JSONObject json = new JSONObject();
        json.put(KEY_NETWORK_TYPE, getNetworkType().name());
        json.put(KEY_SENSOR_TYPE, getSensorType().name());
        json.put(KEY_DEVICE_NAME, getName());
        return json;
    }

    @Override
    public String toString() {
        return getName() + " " + mSensorType;
    }
}
