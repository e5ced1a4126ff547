/*
 * Packet that keeps the byte array from decoder.copyRemaining() as a system id and exposes it only
 * as copies.
 */
package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

public class SystemIdPacket extends Packet {

    private final byte[] systemId;

    public SystemIdPacket(Decoder decoder) {
        super(Type.SystemIdPacket);
        this.systemId = decoder.copyRemaining();
    }

    @Override
    public String toString() {
        return new StringBuilder("SystemIdPacket [systemId=")
                .append(Arrays.toString(systemId))
                .append("]")
                .toString();
    }
    
    public byte[] getSystemId() {
        // Arrays.copyOf with the full length gives a new array on each call, so callers cannot
        // alter the stored id.
        return Arrays.copyOf(systemId, systemId.length);
    }
}
