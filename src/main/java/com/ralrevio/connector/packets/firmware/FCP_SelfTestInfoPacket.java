package com.ralrevio.connector.packets.firmware;

import java.util.Arrays;

/**
 * Self-test information a device sends on its firmware control point. No helper reads a field
 * of it, so the payload is kept as received.
 */
public class FCP_SelfTestInfoPacket extends FCP_Packet {

    private final byte[] payload;

    public FCP_SelfTestInfoPacket(byte[] payload) {
        super(Type.FCP_SelfTestInfoPacket);
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "FCP_SelfTestInfoPacket [" + Arrays.toString(payload) + "]";
    }
}
