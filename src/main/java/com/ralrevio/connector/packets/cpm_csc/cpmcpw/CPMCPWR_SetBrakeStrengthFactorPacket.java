/*
 * Builds the request that sets the brake strength factor and decodes the reply, which reports a
 * factor back. Both directions use an unsigned 16-bit count of thousandths.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_SetBrakeStrengthFactorPacket extends CPMCPWR_Packet {

    final double reportedBrakeStrengthFactor;

    public CPMCPWR_SetBrakeStrengthFactorPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_SetBrakeStrengthFactorPacket, rspCode);
        // A raw 1234 decodes to 1.234.
        reportedBrakeStrengthFactor = decoder.uint16() / 1000.0;
    }

    /**
     * @param brakeStrengthFactor sent as a uint16 in thousandths
     */
    public static byte[] encodeReq(double brakeStrengthFactor) {
        Encoder encoder = new Encoder();
        encoder.uint8(CPMCPW_Packet.CPMCPW_OpCode.TRAINER_SET_BRAKE_STRENGTH_FACTOR.getCode());
        // The cast truncates toward zero, so 1.2345 is sent as 1234 and any factor below 0.001 is
        // sent as zero.
        encoder.uint16((int)(brakeStrengthFactor * 1000));
        return encoder.toByteArray();
    }

    public double getReportedBrakeStrengthFactor() {
        return reportedBrakeStrengthFactor;
    }

    @Override
    public String toString() {
        return "CPMCPWR_SetBrakeStrengthFactorPacket [getRspCode()=" + getRspCode() + ": " + reportedBrakeStrengthFactor + "]";
    }

}
