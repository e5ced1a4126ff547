/*
 * Decodes a UTF-8 device name from a Decoder and keeps it trimmed.
 */
package com.ralrevio.connector.packets.general;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class DeviceNamePacket extends Packet {

    private final String deviceName;

    public DeviceNamePacket(Decoder d) {
        super(Type.DeviceNamePacket);

        // trim drops every leading or trailing char at or below U+0020, so NUL padding goes too.
        deviceName = d.utf8().trim();
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String toString() {
        return new StringBuilder("DeviceNamePacket [").append(deviceName).append("]").toString();
    }
}
