/*
 * Immutable value that identifies a BTLE sensor by its address string and advertising name.
 * BSensorStatusPacket.decodeRsp builds one for each BTLE entry in a status body, and equals and
 * hashCode both use both fields.
 */
package com.ralrevio.connector.packets.bolt.sensors;

import com.ralrevio.connector.capabilities.bolt.BoltSensor;

public class BBTLESensorIdImplem
    implements BoltSensor.BBTLESensorId
{
    private final String machAddress;
    
    private final String advertisingName;
    
    /**
     * Both arguments must be non-null, because equals and hashCode call methods on each field.
     */
    public BBTLESensorIdImplem(String machAddress, String advertisingName) {
        this.machAddress = machAddress;
        this.advertisingName = advertisingName;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BBTLESensorIdImplem that = (BBTLESensorIdImplem) o;

        // Two ids with the same address but different advertising names are not equal.
        if (!machAddress.equals(that.machAddress)) return false;
        return advertisingName.equals(that.advertisingName);

    }

    @Override
    public String getAdvertisingName() {
        return advertisingName;
    }

    @Override
    public String getMachAddress() {
        return machAddress;
    }

    @Override
    public int hashCode() {
        int result = machAddress.hashCode();
        result = 31 * result + advertisingName.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BBTLESensorIdImplem [");
        sb.append(machAddress).append(" ");
        sb.append(advertisingName);
        sb.append(']');
        return sb.toString();
    }
}
