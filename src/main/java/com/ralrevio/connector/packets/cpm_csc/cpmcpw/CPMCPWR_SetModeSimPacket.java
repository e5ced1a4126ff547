package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.util.WFUtility;

public class CPMCPWR_SetModeSimPacket extends CPMCPWR_Packet {

    public CPMCPWR_SetModeSimPacket(CPMCPWR_RspCode rspCode) {
        super(Packet.Type.CPMCPWR_SetModeSimPacket, rspCode);
    }

    /**
     * Each value is scaled and sent as a little-endian uint16: wind speed in hundredths,
     * gradient in ten-thousandths and crr in thousandths.
     *
     * @param windSpeedInMetersPerSecond wind speed in m/s
     * @param gradient gradient as a fraction
     * @param crr coefficient of rolling resistance
     */
    public static byte[] encodeRequest(float windSpeedInMetersPerSecond, float gradient, float crr) {

        // The casts truncate toward zero after scaling, so wind of 3.456 m/s is sent as 345, a
        // 0.05 gradient as 500 and a crr of 0.004 as 4.
        int dataWindSpeed    = WFUtility.USHORT((int)(windSpeedInMetersPerSecond*100));
        int dataGradient     = WFUtility.USHORT((int)(gradient*10000));
        int dataCrr          = WFUtility.USHORT((int)(crr*1000));

        // The byte order is fixed: op code, then wind, gradient and crr, each sent low byte first.
        return new byte[] {
                CPMCPW_Packet.CPMCPW_OpCode.TRAINER_SET_SIM_MODE.getCode(),
                (byte)dataWindSpeed, (byte)(dataWindSpeed >> 8),
                (byte)dataGradient,  (byte)(dataGradient  >> 8),
                (byte)dataCrr,       (byte)(dataCrr       >> 8)
        };
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetModeSimPacket [" + getRspCode() + "]";
    }
}
