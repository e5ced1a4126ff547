/*
 * Response to GET_MODE carrying the mode in one byte after the response code; encode yields the op
 * code byte, the same value HCPE_ModePacket.encode returns.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPR_GetModePacket extends HCPR_Packet {

    private final int mMode;

    public HCPR_GetModePacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_GetModePacket, responseCode);
        mMode = decoder.uint8();
    }

    public int getMode() {
        return mMode;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPR_GetModePacket [")
                .append(mMode)
                .append(']')
                .toString();
    }

    public static byte encode() {
        return (byte)HCP_OpCode.GET_MODE;
    }
}
