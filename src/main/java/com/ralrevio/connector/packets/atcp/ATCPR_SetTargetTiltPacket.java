/*
 * Covers the set-target-tilt exchange: encode writes the SET_TARGET_TILT op code, then the tilt
 * scaled by 100 as a signed 16-bit value, and the constructor divides the response's signed 16-bit
 * value by 100.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;

import unnamed.DoubleAppender;

public class ATCPR_SetTargetTiltPacket extends ATCPR_Packet {
	
	private final double mTargetTilt;

	public ATCPR_SetTargetTiltPacket(int rspCode, Decoder decoder) {
		super(Type.ATCPR_SetTargetTiltPacket, rspCode);
		
		mTargetTilt = (double) decoder.sint16() / (double) 100;
	}
	
	/**
	 * For targetTilt 2.345, Math.round(234.5) gives 235 on the wire, which the constructor's
	 * division turns back into 2.35.
	 */
	static public byte[] encode(double targetTilt) {
        Encoder encoder = new Encoder();
        encoder.uint8(ATCP_OpCode.SET_TARGET_TILT.getCode());
        // tilt is sent in hundredths
        encoder.sint16_latch((int) Math.round(targetTilt * 100));
        return encoder.toByteArray();
    }
	
	public double getTargetTilt() {
		return mTargetTilt;
	}

	@Override
	public String toString() {
		return DoubleAppender.append(new StringBuilder("ATCPR_SetTargetTiltPacket ["), mTargetTilt, ']');
	}
}
