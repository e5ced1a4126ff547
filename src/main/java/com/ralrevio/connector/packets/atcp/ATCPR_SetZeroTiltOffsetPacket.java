/*
 * Encodes a set-zero-tilt-offset request as the op code, then signed 16-bit hundredths of a
 * degree, and decodes the value in the reply the same way.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

public class ATCPR_SetZeroTiltOffsetPacket extends ATCPR_Packet {

    public static byte[] encode(float zeroTiltOffsetDeg) {
        Encoder encoder = new Encoder();
        encoder.uint8(ATCP_Packet.ATCP_OpCode.SET_ZERO_TILT_OFFSET.getCode());
        // The cast truncates toward zero, so 1.239 becomes 123.9 and then 123, and anything below
        // 0.01 degrees is lost.
        encoder.sint16_latch((int) (zeroTiltOffsetDeg * 100));
        return encoder.toByteArray();
    }

    public final float mZeroTiltOffsetDeg;

    public ATCPR_SetZeroTiltOffsetPacket(int rspCode, Decoder decoder) {
        super(309, rspCode);
        this.mZeroTiltOffsetDeg = decoder.sint16() / 100f;
    }

    public float getZeroTiltOffsetDeg() {
        return mZeroTiltOffsetDeg;
    }

    @Override
    public String toString() {
    	return "ATCPR_SetZeroTiltOffsetPacket [" + mZeroTiltOffsetDeg + ']';
    }
}
