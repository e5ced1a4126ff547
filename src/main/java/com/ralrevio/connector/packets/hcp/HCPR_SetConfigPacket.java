/*
 * Response to SET_CONFIG, read with the same layout as the GET_CONFIG response: four one-byte
 * ceilings, then two two-byte fan speed limits. The static encode writes the request in that same
 * layout, preceded by the SET_CONFIG op code.
 */
package com.ralrevio.connector.packets.hcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

public class HCPR_SetConfigPacket extends HCPR_Packet {

    private final int mHrCeiling1;
    private final int mHrCeiling2;
    private final int mHrCeiling3;
    private final int mHrCeiling4;
    private final int mFanSpeedMin;
    private final int mFanSpeedMax;

    public HCPR_SetConfigPacket(int responseCode, Decoder decoder) {
        super(Type.HCPR_SetConfigPacket, responseCode);
        // The decoder is positional, so this read order must match the write order in encode
        // below.
        mHrCeiling1 = decoder.uint8();
        mHrCeiling2 = decoder.uint8();
        mHrCeiling3 = decoder.uint8();
        mHrCeiling4 = decoder.uint8();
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
        return new StringBuilder("HCPR_SetConfigPacket [hr=[")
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

    /**
     * Writes the op code, the four ceilings as one byte each, and then min and max as two bytes
     * each. For example, ceilings 40 50 60 70 with limits 1000 and 2000 give 0x06, 40, 50, 60, 70,
     * followed by the two-byte forms of 1000 and 2000; the byte order inside those pairs depends
     * on Encoder.
     */
    public static byte[] encode(int hrCeiling1, int hrCeiling2, int hrCeiling3, int hrCeiling4,
            int fanSpeedMin, int fanSpeedMax) {
        final Encoder encoder = new Encoder();
        encoder.uint8_latch(HCP_OpCode.SET_CONFIG);
        encoder.uint8_latch(hrCeiling1);
        encoder.uint8_latch(hrCeiling2);
        encoder.uint8_latch(hrCeiling3);
        encoder.uint8_latch(hrCeiling4);
        encoder.uint16_latch(fanSpeedMin);
        encoder.uint16_latch(fanSpeedMax);
        return encoder.toByteArray();
    }
}
