/*
 * Base for tyre pressure packets; create reads a one-byte id and sends id 1 to
 * ANTTyrePressureMainPacket.create, returning null for any other id.
 */
package com.ralrevio.connector.packets.tyrepressure;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public abstract class ANTTyrePressurePacket extends Packet {

    public ANTTyrePressurePacket(Type type) {
        super(type);
    }

    public static Packet create(Decoder decoder) {
        final int id = decoder.uint8();

        switch (id) {
            case 1:
                return ANTTyrePressureMainPacket.create(decoder);
        }

        return null;
    }
}
