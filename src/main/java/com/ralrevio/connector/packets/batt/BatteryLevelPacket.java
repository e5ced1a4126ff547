/*
 * Holds one battery percentage decoded from a single unsigned byte, replacing anything outside 0
 * to 100 with -1. The Decoder constructor reads the byte through readBatteryLevel and delegates to
 * the int constructor, which stores its argument without any check.
 */
package com.ralrevio.connector.packets.batt;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * Battery Level Packet
 * 
 */
public class BatteryLevelPacket extends Packet {

    private final int mBatteryLevelPercent; // 0-100 or -1 for invalid

    /**
     * Stores the value as given; the range is enforced only on the decoding path.
     */
    public BatteryLevelPacket(int batteryLevelPercent) {
        super(Type.BatteryLevelPacket);

        mBatteryLevelPercent = batteryLevelPercent;
    }

    private static int readBatteryLevel(Decoder decoder) {
        int batteryLevelPercent = decoder.uint8();

        // uint8 yields 0-255, so in practice only values above 100 fall back; e.g. 150 becomes -1
        // and 100 stays 100.
        if (batteryLevelPercent < 0 || batteryLevelPercent > 100)
            batteryLevelPercent = -1;

        return batteryLevelPercent;
    }

    /**
     * @return 0-100 or -1 for invalid
     */
    public int getBatteryLevel() {
        return mBatteryLevelPercent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("BatteryLevelPacket [");

        sb.append("batteryLevelPercent=");

        sb.append(mBatteryLevelPercent);

        sb.append("]");

        return sb.toString();
    }

    public BatteryLevelPacket(Decoder decoder) {
        this(
                readBatteryLevel(decoder) // batteryLevelPercent
        );
    }
}
