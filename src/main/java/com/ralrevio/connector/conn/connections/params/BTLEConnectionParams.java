/*
 * Wraps an Android BluetoothDevice as connection parameters for a BTLE sensor. It adds the device
 * address to the inherited JSON form, equality, hash code and id, so the same device can be saved
 * and matched again. The product type comes from the name when it can, and otherwise from the
 * sensor type. That product type selects both the expected capability set from
 * BTLEProductCapabilityLookup and the way getAntId parses an ANT id out of the name.
 * asANTConnectionParams builds on getAntId to offer an ANT form of the same sensor, and
 * advertising data is set and read under a private lock object.
 */
package com.ralrevio.connector.conn.connections.params;

import android.bluetooth.BluetoothDevice;

import com.ralrevio.common.android.BTAdapter;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.stacks.btle.BTLEAdvData;

import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConnectionParams for a BTLE sensor.
 */
public class BTLEConnectionParams extends ConnectionParams {

    private static final Logger logger = new Logger("BTLEConnectionParams");
    private static final String KEY_BLUETOOTHDEVICE = "bluetoothDevice";

    //***********************************************************************************************
    // Fields
    //***********************************************************************************************

    private final BTLEConnectionParams.MustLock mLock = new BTLEConnectionParams.MustLock();
    /**
     * Set once by each constructor and must be non-null, because equals, hashCode, getId, toJson
     * and toString all call into it.
     */
    private final BluetoothDevice mBluetoothDevice;

    //***********************************************************************************************
    // Constructors
    //***********************************************************************************************

    /**
     * Construct from the info required for a btle connection.
     *
     * @param name           String
     * @param btle           BluetoothDevice
     * @param expectedSensor SensorType
     */
    public BTLEConnectionParams(String name, BluetoothDevice btle,
                                SensorType expectedSensor) {
        super(NetworkType.BTLE, expectedSensor, name);
        mBluetoothDevice = btle;
    }

    /**
     * Construct from the info required for a btle connection.
     *
     * @param btle           BluetoothDevice
     * @param expectedSensor SensorType
     */
    public BTLEConnectionParams(BluetoothDevice btle,
                                SensorType expectedSensor) {
        // The name the device itself reports becomes the params name.
        this(btle.getName(), btle, expectedSensor);
    }

    /**
     * Reconstruct from the previously saved JSON object {@link #toJson}.
     *
     * @param json JSONObject
     * @throws JSONException
     */
    public BTLEConnectionParams(JSONObject json) throws JSONException {
        super(json);
        // toJson saves only the address, so the device is rebuilt from that address through the
        // default adapter.
        String address = json.getString(KEY_BLUETOOTHDEVICE);
        if (address == null) {
            address = "";
        }
        mBluetoothDevice = BTAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    //***********************************************************************************************
    // Public Methods
    //***********************************************************************************************

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // super.equals runs first, so the inherited fields must match as well; advertising data
        // plays no part in equality.
        if (!super.equals(o) || getClass() != o.getClass()) return false;

        BTLEConnectionParams that = (BTLEConnectionParams) o;

        return mBluetoothDevice.equals(that.mBluetoothDevice);
    }

    @Override
    public Collection<CapabilityType> getExpectedCapabilities() {
        return BTLEProductCapabilityLookup.getCapabilities(getProductType());
    }

    @Override
    public int getAntId() {
        try {
            String name = getName();
            if (name == null) {
                return -1;
            }

            // The last token after splitting on spaces or underscores is taken as the id, so
            // "TICKR_1A2B" gives "1A2B".
            String[] tokens = name.split("[ _]");
            String hexAntId = tokens[tokens.length - 1]; // last token

            ProductType productType = getProductType();
            // For these four products the last token is parsed as decimal, so a name ending in "
            // 12345" gives 12345.
            switch (productType) {
                case TACX_NEO:
                case _2INPOWER:
                case STAGES_POWER:
                case POWER2MAX_NG:
                    return Integer.parseInt(hexAntId);
                case ASSIOMA_PM:
                    // Assioma keeps every digit and dot from the whole name, not only the last
                    // token: "ASSIOMA12345U" gives "12345", while a name that still holds a dot
                    // fails to parse and returns -1 through the catch.
                    String antIdStr = name.replaceAll("[^\\d.]", "");
                    return Integer.parseInt(antIdStr);
                default:
                    // Other products need the name to end in exactly four hex digits: "TICKR 1A2B"
                    // gives 0x1A2B = 6699, and anything else gives -1.
                    if (hexAntId.matches("[0-9a-fA-F]{4}$")) {
                        return Integer.parseInt(hexAntId, 16);
                    } else {
                        return -1;
                    }
            }
        } catch (NumberFormatException e) {
            logger.e("getAntId NumberFormatException", e);
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public ProductType getProductType() {
        // A type found from the name wins, and the type from the sensor type is used only when the
        // name gives null.
        ProductType product  = getProductTypeFromName();

        if (product != null)
            return product;

        product = getProductTypeFromSensorType();

        return product;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    /**
     * @return the BTLEAdvData, or null if none has been set yet.
     */
    public BTLEAdvData getBTLEAdvData() {
        // Reads and writes lock the same MustLock instance, so a value set on one thread is
        // visible to readers on other threads.
        synchronized (mLock) {
            return mLock.advData;
        }
    }

    public void setAdvData(BTLEAdvData advData) {
        logger.v("setAdvData", advData);
        synchronized (mLock) {
            mLock.advData = advData;
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines the inherited hash with the device hash using the usual multiplier of 31, so
        // objects that are equal under equals also hash equally.
        result = 31 * result + mBluetoothDevice.hashCode();
        return result;
    }

    @Override
    public String toString() {
        String address;
        // Any exception from getAddress is caught and shown as "ERR", so building the string
        // cannot fail.
        try {
            address = mBluetoothDevice.getAddress();
        } catch (Exception e) {
            e.printStackTrace();
            address = "ERR";
        }
        return "BTLEConnectionParams [" + super.toString() + " " + address + "]";
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // The address is the only BTLE-specific field saved, and the JSON constructor reads it
        // back under the same key.
        json.put(KEY_BLUETOOTHDEVICE, mBluetoothDevice.getAddress());
        return json;
    }

    @Override
    public String getId() {
        // CapabilityStore also uses this id to name its preferences file, so stored capabilities
        // follow the device address.
        return "BTLE-" + mBluetoothDevice.getAddress();
    }

    public ANTConnectionParams asANTConnectionParams() {
        int antId = getAntId();

        // -1 is the value getAntId uses when it finds no usable id.
        if (antId == -1)
            return null;

        SensorType t = getSensorType();
        logger.e("asANTConnectionParams", this, t);
        
        // The sensor type is adjusted for the product before it is mapped, and a type with no ANT
        // equivalent returns null.
        t = fixSensorType(t, getProductType());
        ANTSensorType antSensorType = ANTSensorType.fromSensorType(t);

        if (antSensorType == null)
            return null;

        return new ANTSensorConnectionParams(antId, 0, getName(), antSensorType, t);
    }

    //***********************************************************************************************
    // Inner Classes
    //***********************************************************************************************

    public static class MustLock {
        /**
         * Accessed only inside synchronized(mLock) blocks, and null until setAdvData is called.
         */
        BTLEAdvData advData;

        /**
         * Private, so only the enclosing class creates the lock.
         */
        private MustLock() {
        }
    }
}
