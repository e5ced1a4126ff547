/*
 * Decodes a single unsigned byte as a sensor location code and keeps it as an int from 0 to 255,
 * without mapping it to any names.
 */
package com.ralrevio.connector.packets.general;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.connector.packets.Packet;

public class SensorLocationPacket extends Packet {

    private static final String TAG = "SensorLocationPacket";

    /**
     * Any exception during the read is logged under TAG and printed, and the method then returns
     * null rather than a packet.
     */
    public static SensorLocationPacket decode(Decoder d) {
        try {
            int sensorLocation = d.uint8();
            return new SensorLocationPacket(sensorLocation);
        } catch (Exception e) {
            Log.e(TAG, "decode Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    private final int sensorLocation;

    public SensorLocationPacket(int sensorLocation) {
        super(Type.SensorLocationPacket);
        this.sensorLocation = sensorLocation;
    }

    public int getSensorLocation() {
        return sensorLocation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SensorLocationPacket [");
        sb.append(sensorLocation).append("]");
        return sb.toString();
    }
}
