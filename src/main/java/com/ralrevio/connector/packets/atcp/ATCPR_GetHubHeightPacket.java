/*
 * Covers the get-hub-height exchange: encode returns the lone GET_HUB_HEIGHT op code byte as the
 * request, and the constructor reads an unsigned 16-bit height from the response whatever its
 * response code.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;


public class ATCPR_GetHubHeightPacket extends ATCPR_Packet {

    private final int mHubHeightMm;

    public ATCPR_GetHubHeightPacket(int rspCode, Decoder decoder) {
        super(Type.ATCPR_GetHubHeightPacket, rspCode);

        mHubHeightMm = decoder.uint16();
    }

    public static byte encode() {
        return (byte) ATCP_OpCode.GET_HUB_HEIGHT.getCode();
    }

    public int getHubHeight() {
        return mHubHeightMm;
    }

    @Override
    public String toString() {
        return new StringBuilder("ATCPR_GetHubHeightPacket [").append(mHubHeightMm).append(']').toString();
    }
}
