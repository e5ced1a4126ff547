/*
 * Response to GET_FAN_SPEED holding the current speed as a percentage read from one byte; encode
 * returns only the op code byte, with no parameters.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPR_GetFanSpeedPacket extends HCPR_Packet {

    private final double mFanSpeedPercent;

    public HCPR_GetFanSpeedPacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_GetFanSpeedPacket, responseCode);
        // Stored as a double with no scaling, so a byte of 50 reads as 50.0.
        mFanSpeedPercent = decoder.uint8();
    }

    public double getFanSpeedPercent() {
        return mFanSpeedPercent;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPR_GetFanSpeedPacket [")
                .append(mFanSpeedPercent)
                .append(']')
                .toString();
    }

    public static byte encode() {
        return (byte)HCP_OpCode.GET_FAN_SPEED;
    }
}
