/*
 * Builds the request that sets wheel circumference, and wraps the reply code for it.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetWheelCircumferencePacket extends CPMCPWR_Packet {

    public CPMCPWR_SetWheelCircumferencePacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_SetWheelCircumferencePacket, rspCode);
    }

    //
    // CPMCPWR_SetWheelCircumferencePacket
    //

    public static byte[] encodeRequest(float wc) {
        // Circumference is sent in tenths of the input unit, low byte first: 2096.0 gives 20960 =
        // 0x51E0, sent as 0xE0, 0x51.
        int wcraw = WFUtility.USHORT((int) (10.0 * wc));
        return new byte[]{
                CPMCPW_OpCode.TRAINER_SET_WHEEL_CIRCUMFERENCE.getCode(),
                (byte) wcraw,
                (byte) (wcraw >> 8)
        };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetWheelCircumferencePacket [" + getRspCode() + "]";
    }

}
