/*
 * Response to SET_FAN_SPEED reporting the speed in one byte, plus an encode that builds the
 * request from the op code and the speed.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

public class HCPR_SetFanSpeedPacket extends HCPR_Packet {

    private final double mFanSpeedPercent;

    public HCPR_SetFanSpeedPacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_SetFanSpeedPacket, responseCode);
        mFanSpeedPercent = decoder.uint8();
    }

    public double getFanSpeedPercent() {
        return mFanSpeedPercent;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPR_SetFanSpeedPacket [")
                .append(mFanSpeedPercent)
                .append(']')
                .toString();
    }

    public static byte[] encode(double fanSpeedPercent) {
        final Encoder encoder = new Encoder();
        encoder.uint8(HCP_OpCode.SET_FAN_SPEED);
        // The int cast drops the fraction, so 55.9 is sent as 55; the value is written with the
        // signed byte writer, while the response reads it back with uint8.
        encoder.sint8_latch((int)fanSpeedPercent);
        return encoder.toByteArray();
    }
}
