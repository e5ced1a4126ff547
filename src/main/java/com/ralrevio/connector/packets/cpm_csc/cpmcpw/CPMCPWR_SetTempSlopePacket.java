/*
 * Builds the temporary-slope request and wraps its reply code.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

public class CPMCPWR_SetTempSlopePacket extends CPMCPWR_Packet {

    public CPMCPWR_SetTempSlopePacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_SetTempSlopePacket, rspCode);
    }

    //
    // CPMCPWR_SetTempSlopePacket
    //

    public static byte[] encodeRequest(float crr, int cw) {
        // Same five-byte layout as the set-slope request; crr is scaled by 1000 in double
        // precision and only its low 16 bits reach the wire, so 70.0 (70000 = 0x11170) goes out as
        // 0x70, 0x11.
        int crraw = (int) (1000.0 * crr);
        return new byte[]{
                CPMCPW_OpCode.SET_TEMP_SLOPE.getCode(),
                (byte) cw,
                (byte) (cw >> 8),
                (byte) crraw,
                (byte) (crraw >> 8)
        };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetTempSlopePacket [" + getRspCode() + "]";
    }

}
