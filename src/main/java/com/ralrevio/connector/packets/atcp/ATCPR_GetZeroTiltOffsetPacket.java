/*
 * Gives the request byte for reading the zero tilt offset, and decodes the reply into degrees.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;

public class ATCPR_GetZeroTiltOffsetPacket extends ATCPR_Packet {

    public static byte encode() {
        return (byte) ATCP_Packet.ATCP_OpCode.GET_ZERO_TILT_OFFSET.getCode();
    }

    public final float mZeroTiltOffsetDeg;

    public ATCPR_GetZeroTiltOffsetPacket(int rspCode, Decoder decoder) {
        super(310, rspCode);
        // The signed 16-bit value is in hundredths, so a raw -250 gives -2.5.
        this.mZeroTiltOffsetDeg = decoder.sint16() / 100f; 
    }

    public float getZeroTiltOffsetDeg() {
        return mZeroTiltOffsetDeg;
    }

    @Override
    public String toString() {
    	return "ATCPR_GetZeroTiltOffsetPacket [" + mZeroTiltOffsetDeg + ']';
    }
}
