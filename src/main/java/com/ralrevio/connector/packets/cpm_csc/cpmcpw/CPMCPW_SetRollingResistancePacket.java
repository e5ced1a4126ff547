package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decode;

/**
 * A rolling resistance coefficient set on the trainer, as the trainer reports it: the same
 * encoding as the request (CPMCPWR_SetRollingResistancePacket), ten-thousandths, low byte first.
 */
public class CPMCPW_SetRollingResistancePacket extends CPMCPW_Packet {

    private final float rollingResistanceCoefficient;

    public CPMCPW_SetRollingResistancePacket(byte[] payload) {
        super(Type.CPMCPW_SetRollingResistancePacket);
        int raw = Decode.uint16(payload[0], payload[1]);
        this.rollingResistanceCoefficient = raw / 10000.0f;
    }

    public float getRollingResistanceCoefficient() {
        return rollingResistanceCoefficient;
    }

    @Override
    public String toString() {
        return "CPMCPW_SetRollingResistancePacket [crr=" + rollingResistanceCoefficient + "]";
    }
}
