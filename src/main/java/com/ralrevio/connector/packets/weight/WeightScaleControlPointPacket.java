package com.ralrevio.connector.packets.weight;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

/**
 * A message from a scale's control point: the op code and the bytes after it. No helper reads
 * the scale's control point, so the payload is kept as received.
 */
public class WeightScaleControlPointPacket extends Packet {

    private final int opCode;

    private final byte[] payload;

    public WeightScaleControlPointPacket(Decoder decoder) {
        super(Packet.Type.WeightScaleControlPointPacket);
        this.opCode = decoder.uint8();
        this.payload = decoder.copyRemaining();
    }

    public int getOpCode() {
        return opCode;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "WeightScaleControlPointPacket [op=" + opCode + " " + Arrays.toString(payload) + "]";
    }
}
