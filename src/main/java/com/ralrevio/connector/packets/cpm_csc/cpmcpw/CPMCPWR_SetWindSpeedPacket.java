package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetWindSpeedPacket extends CPMCPWR_Packet {
    private static final Logger L = new Logger("CPMCPWR_SetWindSpeedPacket");

    public CPMCPWR_SetWindSpeedPacket(CPMCPWR_RspCode rspCode) {
        super(Type.CPMCPWR_SetWindSpeedPacket, rspCode);
    }

    //
    // CPMCPWR_SetWindSpeedPacket
    //

    public static byte[] encodeRequest(float mps) {
        // Clamped to ±32.768 so the offset value below starts at zero. Out-of-range input is
        // logged, not rejected.
        if (mps > 32.768) {
            L.e("encodeRequest", mps, "mps too big, using", 32.768f);
            mps = 32.768f;
        } else if (mps < -32.768) {
            L.e("encodeRequest", mps, "mps too small, using", -32.768f);
            mps = -32.768f;
        }

        // Offset by 32.768 and then scaled to thousandths, so 0 m/s gives 32768 = 0x8000, sent as
        // 0x00, 0x80. max() keeps float rounding from going below zero, and min() keeps the top
        // of the range at 0xFFFF.
        int mpsraw = WFUtility.USHORT(Math.min((int) (Math.max(mps + 32.768f, 0.0f) * 1000.0), 0xFFFF));
        return new byte[]{
                CPMCPW_OpCode.TRAINER_SET_WIND_SPEED.getCode(),
                (byte) mpsraw,
                (byte) (mpsraw >> 8)};
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetWindSpeedPacket [" + getRspCode() + "]";
    }

}
