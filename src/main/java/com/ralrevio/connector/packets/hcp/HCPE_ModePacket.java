/*
 * Event packet reporting a mode change, decoded from one byte after the event code; its static
 * encode returns the GET_MODE op code byte, the same value HCPR_GetModePacket.encode returns.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPE_ModePacket extends HCPE_Packet {

    private final int mMode;
    
    public HCPE_ModePacket(int eventCode, Decoder decoder) {
        super(Type.HCPE_ModePacket, eventCode);
        // The decoder must already be past the event code, since this reads the next byte as the
        // mode.
        mMode = decoder.uint8();
    }

    public int getMode() {
        return mMode;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPE_ModePacket [")
                .append(mMode)
                .append(']')
                .toString();
    }

    public static byte encode() {
        return (byte)HCP_OpCode.GET_MODE;
    }
}
