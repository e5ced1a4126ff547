/*
 * Response to SET_MODE that reads back the mode byte, with an encode that writes the SET_MODE op
 * code followed by the requested mode.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

public class HCPR_SetModePacket extends HCPR_Packet {

    private final int mMode;

    public HCPR_SetModePacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_SetModePacket, responseCode);
        mMode = decoder.uint8();
    }

    public int getMode() {
        return mMode;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPR_SetModePacket [")
                .append(mMode)
                .append(']')
                .toString();
    }

    public static byte[] encode(int mode) {
        final Encoder encoder = new Encoder();
        encoder.uint8(HCP_OpCode.SET_MODE);
        // The mode goes out as one byte after the op code, the same width the response is decoded
        // with.
        encoder.uint8(mode);
        return encoder.toByteArray();
    }
}
