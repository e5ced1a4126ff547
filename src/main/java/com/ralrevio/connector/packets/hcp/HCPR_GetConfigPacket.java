/*
 * Response to GET_CONFIG, decoded from four one-byte ceiling values followed by two two-byte fan
 * speed limits, read after the op code and response code. encode returns only the op code byte,
 * with no parameters.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;

public class HCPR_GetConfigPacket extends HCPR_Packet {

    private final int mHrCeiling1;
    private final int mHrCeiling2;
    private final int mHrCeiling3;
    private final int mHrCeiling4;
    private final int mFanSpeedMin;
    private final int mFanSpeedMax;

    public HCPR_GetConfigPacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_GetConfigPacket, responseCode);
        // Field order must match the wire layout: the four ceilings come first, one byte each, and
        // HCPR_SetConfigPacket reads the same layout.
        mHrCeiling1 = decoder.uint8();
        mHrCeiling2 = decoder.uint8();
        mHrCeiling3 = decoder.uint8();
        mHrCeiling4 = decoder.uint8();
        // The limits are read with uint16, two bytes each, so unlike the ceilings they are not
        // limited to one byte.
        mFanSpeedMin = decoder.uint16();
        mFanSpeedMax = decoder.uint16();
    }

    public int getFanSpeedMax() {
        return mFanSpeedMax;
    }

    public int getFanSpeedMin() {
        return mFanSpeedMin;
    }

    public int getHrCeiling1() {
        return mHrCeiling1;
    }

    public int getHrCeiling2() {
        return mHrCeiling2;
    }

    public int getHrCeiling3() {
        return mHrCeiling3;
    }

    public int getHrCeiling4() {
        return mHrCeiling4;
    }

    @Override
    public String toString() {
        return new StringBuilder("HCPR_GetConfigPacket [hr=[")
                .append(mHrCeiling1)
                .append(" ")
                .append(mHrCeiling2)
                .append(" ")
                .append(mHrCeiling3)
                .append(" ")
                .append(mHrCeiling4)
                .append("] min=")
                .append(mFanSpeedMin)
                .append(" max=")
                .append(mFanSpeedMax)
                .append(']')
                .toString();
    }

    public static byte encode() {
        return (byte)HCP_OpCode.GET_CONFIG;
    }
}
