/*
 * Decodes the trainer's reply to a read-brake-strength-factor request and builds that request as a
 * single op-code byte. The reply carries one unsigned 16-bit value in thousandths, which the
 * constructor converts to a double once and keeps.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadBrakeStrengthFactorPacket extends CPMCPWR_Packet {

    final double reportedBrakeStrengthFactor;

    public CPMCPWR_ReadBrakeStrengthFactorPacket(CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadBrakeStrengthFactorPacket, rspCode);
        // Dividing by 1000.0 keeps the fraction, so a raw value of 1500 gives 1.5.
        reportedBrakeStrengthFactor = decoder.uint16() / 1000.0;
    }

    public static byte encodeRequest() {
        return CPMCPW_Packet.CPMCPW_OpCode.TRAINER_READ_BRAKE_STRENGTH_FACTOR.getCode();
    }

    public double getReportedBrakeStrengthFactor() {
        return reportedBrakeStrengthFactor;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadBrakeStrengthFactorPacket [getRspCode()=" + getRspCode() + ": " + reportedBrakeStrengthFactor + "]";
    }
}
