/*
 * Builds the request that sets the rolling-resistance coefficient, and wraps the reply code for
 * it.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetRollingResistancePacket extends CPMCPWR_Packet {

    public CPMCPWR_SetRollingResistancePacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_SetRollingResistancePacket, rspCode);
    }

    //
    // CPMCPWR_SetRollingResistancePacket
    //

    public static byte[] encodeRequest(float co) {

        // The coefficient is sent in ten-thousandths, low byte first: 0.5 gives 5000 = 0x1388,
        // sent as 0x88, 0x13, and the cast drops any fraction left after scaling.
        int coraw = WFUtility.USHORT((int) (10000.0f * co));
        return new byte[]{
                CPMCPW_OpCode.TRAINER_SET_CRR_ROLLING_RESISTANCE_COEF.getCode(),
                (byte) coraw,
                (byte) (coraw >> 8)
                };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetRollingResistancePacket [" + getRspCode() + "]";
    }

}
