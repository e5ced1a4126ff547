/*
 * Builds the request carrying the TRAINER_SET_C value, and wraps the reply code for it.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetWindResistancePacket extends CPMCPWR_Packet {

    public CPMCPWR_SetWindResistancePacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_SetWindResistancePacket, rspCode);
    }

    //
    // CPMCPWR_SetWindResistancePacket
    //

    public static byte[] encodeRequest(float wr) {
        // The value is sent in thousandths, low byte first: 0.5 gives 500 = 0x01F4, sent as 0xF4,
        // 0x01.
        int wrraw = WFUtility.USHORT((int) (1000.0f * wr));
        return new byte[]{
                CPMCPW_OpCode.TRAINER_SET_C.getCode(),
                (byte) wrraw,
                (byte) (wrraw >> 8)
                };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetWindResistancePacket [" + getRspCode() + "]";
    }

}
