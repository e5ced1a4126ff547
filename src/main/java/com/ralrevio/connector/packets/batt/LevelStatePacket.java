/*
 * Decodes a battery percentage byte followed by an optional power-state byte, reading the second
 * byte only when the decoder still has data. Without that byte a default BTLEBatteryPowerState is
 * built, so getBatteryPowerState never returns null.
 */
package com.ralrevio.connector.packets.batt;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.data.BTLEBatteryPowerState;
import com.ralrevio.connector.packets.Packet;

/**
 * Battery percent and optional battery power state.
 */
public class LevelStatePacket extends Packet {

    private final int batteryPercent;
    private final BTLEBatteryPowerState batteryPowerState;

    /**
     * Used to parse LevelStatePackets
     * 
     * @param decoder
     */
    public LevelStatePacket(Decoder decoder) {
        super(Type.LevelStatePacket);

        // Stored as read, 0-255, with no clamping to a percentage range.
        batteryPercent = decoder.uint8();

        // A one-byte payload carries only the percentage; checking remaining avoids reading past
        // the end.
        if (decoder.remaining() > 0) {
            // uint8 returns an int in 0-255; the cast turns it back into the raw byte expected by
            // the power-state constructor.
            batteryPowerState = new BTLEBatteryPowerState((byte) decoder.uint8());
        } else {
            batteryPowerState = new BTLEBatteryPowerState();
        }
    }

    /**
     * @return 0-255 as read from the packet
     */
    public int getBatteryPercent() {
        return this.batteryPercent;
    }

    public BTLEBatteryPowerState getBatteryPowerState() {
        return this.batteryPowerState;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LevelStatePacket [");
        sb.append(batteryPowerState).append(' ');
        sb.append(batteryPercent).append('%');
        sb.append(']');
        return sb.toString();
    }
}
