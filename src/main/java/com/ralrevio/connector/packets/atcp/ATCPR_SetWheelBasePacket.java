/*
 * Covers the set-wheel-base exchange: encode builds the request, and the constructor reads an
 * unsigned 16-bit wheel base from the response payload whatever its response code.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;


public class ATCPR_SetWheelBasePacket extends ATCPR_Packet {
    
    private final int mWheelBaseMm;

    public ATCPR_SetWheelBasePacket(int rspCode, Decoder decoder) {
        super(Type.ATCPR_SetWheelBasePacket, rspCode);
        
        mWheelBaseMm = decoder.uint16();
    }
    
    static public byte[] encode(int wheelBaseMm) {
        Encoder encoder = new Encoder();
        encoder.uint8(ATCP_OpCode.SET_WHEEL_BASE.getCode());
        // The request is three bytes: the SET_WHEEL_BASE op code, then wheelBaseMm as an unsigned
        // 16-bit value.
        encoder.uint16(wheelBaseMm);
        return encoder.toByteArray();
    }
    
    public int getWheelBaseMm() {
        return mWheelBaseMm;
    }


    @Override
    public String toString() {
        return new StringBuilder("ATCPR_SetWheelBasePacket [").append(mWheelBaseMm).append(']').toString();
    }
}
