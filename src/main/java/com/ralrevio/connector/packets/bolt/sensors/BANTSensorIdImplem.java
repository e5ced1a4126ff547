/*
 * Immutable value that identifies an ANT sensor by its sensor type and device number.
 * BSensorStatusPacket builds these for the ANT ID list of a decoded sensor status and reads them
 * back when encoding. equals and hashCode use the same two fields, so equal instances also hash
 * alike in hash-based collections.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;

public class BANTSensorIdImplem
    implements BoltSensor.BANTSensorId
{
    private final ANTSensorType mANTSensorType;

    private final int mDeviceNumber;
    
    public BANTSensorIdImplem(ANTSensorType antSensorType, int deviceNumber) {
        mANTSensorType = antSensorType;
        mDeviceNumber = deviceNumber;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        BANTSensorIdImplem that = (BANTSensorIdImplem) o;

        if (mDeviceNumber != that.mDeviceNumber) return false;
        // The sensor type is compared by reference, not with equals.
        return mANTSensorType == that.mANTSensorType;

    }

    @Override
    public ANTSensorType getANTSensorType() {
        return mANTSensorType;
    }

    @Override
    public int getDeviceNumber() {
        return mDeviceNumber;
    }

    @Override
    public int hashCode() {
        int result = mANTSensorType.hashCode();
        result = 31 * result + mDeviceNumber;
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BANTSensorIdImplem [");
        sb.append(mANTSensorType).append(":");
        sb.append(mDeviceNumber);
        sb.append(']');
        return sb.toString();
    }
}
