/*
 * Builds the set-slope request and wraps its reply code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetSlopePacket extends CPMCPWR_Packet {

    public CPMCPWR_SetSlopePacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_SetSlopePacket, rspCode);
    }

    //
    // CPMCPWR_SetSlopePacket
    //

    public static byte[] encodeRequest(float crr, int cw) {
        // crr is sent in thousandths, and the layout is op code, cw low and high byte, then crraw
        // low and high byte, so crr 0.5 and cw 1000 give 0xE8, 0x03, 0xF4, 0x01 after the op code.
        int crraw = WFUtility.USHORT((int) (1000.0f * crr));
        return new byte[]{
                CPMCPW_OpCode.SET_SLOPE.getCode(),
                (byte) cw,
                (byte) (cw >> 8),
                (byte) crraw,
                (byte) (crraw >> 8)
        };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetSlopePacket [" + getRspCode() + "]";
    }

}
