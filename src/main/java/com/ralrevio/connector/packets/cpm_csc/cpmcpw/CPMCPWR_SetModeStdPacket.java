/*
 * Decodes the reply to a standard-mode request, where the level byte is optional, and builds that
 * request as the op code followed by one level byte.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;

public class CPMCPWR_SetModeStdPacket extends CPMCPWR_Packet {

    private final int level;

    public CPMCPWR_SetModeStdPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Type.CPMCPWR_SetModeStdPacket, rspCode);
        if (decoder.remaining() > 0) {
            level = decoder.uint8();
        } else {
            // With no bytes left, the level becomes -1, which hasLevel reports as absent.
            level = -1;
        }
    }

    //
    // CPMCPWR_SetModeStdPacket
    //

    public static byte[] encodeReq(int level) {
        // Only the low byte of level is sent, so 300 goes out as 44.
        return new byte[]{
                CPMCPW_OpCode.TRAINER_SET_STANDARD_MODE.getCode(),
                (byte) level};
    }

    //
    // Misc
    //

    public boolean hasLevel() {
        return level >= 0;
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetModeStdPacket [level=" + level + ", getRspCode()=" + getRspCode() + "]";
    }

    public int getLevel() {
        return level;
    }
}
