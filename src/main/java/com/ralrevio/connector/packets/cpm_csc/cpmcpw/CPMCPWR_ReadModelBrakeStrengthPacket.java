/*
 * Decodes the model brake strength reply and builds its request, which carries a model number
 * after the op code. The request builder logs each model number it encodes.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_ReadModelBrakeStrengthPacket extends CPMCPWR_Packet {

    private static final Logger LOG = new Logger("CPMCPWR_ReadModelBrakeStrengthPacket");

    private final double reportedModelBrakeStrength;

    public CPMCPWR_ReadModelBrakeStrengthPacket (CPMCPWR_RspCode rspCode, Decoder decoder) {
        super(Packet.Type.CPMCPWR_ReadModelBrakeStrengthPacket, rspCode);
        // An unsigned 32-bit value in millionths, so a raw 2500000 becomes 2.5.
        reportedModelBrakeStrength = decoder.uint32() / 1000000.0;
    }

    public static byte[] encodeRequest(int modelNumber) {
        LOG.i("encodeRequest", modelNumber);
        Encoder encoder = new Encoder();
        encoder.uint8(CPMCPW_Packet.CPMCPW_OpCode.TRAINER_READ_MODEL_BRAKE_STRENGTH.getCode());
        // The model number takes one byte after the op code, so the request is two bytes in all.
        encoder.uint8(modelNumber);
        return encoder.toByteArray();
    }

    public double getReportedModelBrakeStrength() {
        return reportedModelBrakeStrength;
    }

    @Override
    public String toString() {
        return "CPMCPWR_ReadModelBrakeStrengthPacket [" + getRspCode() + "]";
    }
}
