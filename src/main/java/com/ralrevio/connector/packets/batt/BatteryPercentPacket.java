/*
 * Holds one battery percentage read as a raw unsigned byte with no range check, so values above
 * 100 pass through unchanged. The Decoder constructor reads the byte via readBatteryPercent and
 * delegates to the int constructor.
 */
package com.ralrevio.connector.packets.batt;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * Battery Percentage Packet
 * 
 */
public class BatteryPercentPacket extends Packet {

    private final int mBatteryPercent; // 0-255

    public BatteryPercentPacket(int batteryPercent) {
        super(Type.BatteryPercentPacket);

        mBatteryPercent = batteryPercent;
    }

    /**
     * Unlike BatteryLevelPacket, the full 0-255 byte is returned unchanged and never mapped to -1.
     */
    private static int readBatteryPercent(Decoder decoder) {
        return decoder.uint8();
    }

    /**
     * @return 0-255
     */
    public int getBatteryPercent() {
        return mBatteryPercent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("BatteryPercentPacket [");

        sb.append("batteryPercent=");

        sb.append(mBatteryPercent);

        sb.append("]");

        return sb.toString();
    }

    public BatteryPercentPacket(Decoder decoder) {
        this(
                readBatteryPercent(decoder) // batteryPercent
        );
    }
}
