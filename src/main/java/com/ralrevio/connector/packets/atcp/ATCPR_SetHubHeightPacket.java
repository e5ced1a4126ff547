/*
 * Covers the set-hub-height exchange: encode builds the request, and the constructor reads an
 * unsigned 16-bit hub height from the response payload whatever its response code.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;


public class ATCPR_SetHubHeightPacket extends ATCPR_Packet {
	
	private final int mHubHeight;

	public ATCPR_SetHubHeightPacket(int rspCode, Decoder decoder) {
		super(Type.ATCPR_SetHubHeightPacket, rspCode);
		
        mHubHeight = decoder.uint16();
	}
	
	public static byte[] encode(int hubHeightMm) {
        Encoder encoder = new Encoder();
        encoder.uint8(ATCP_OpCode.SET_HUB_HEIGHT.getCode());
        // The request is three bytes: the SET_HUB_HEIGHT op code, then hubHeightMm as an unsigned
        // 16-bit value.
        encoder.uint16(hubHeightMm);
        return encoder.toByteArray();
    }

	public int getHubHeight() {
		return mHubHeight;
	}
	
	@Override
	public String toString() {
	    return new StringBuilder("ATCPR_SetHubHeightPacket [").append(mHubHeight).append(']').toString();
	}
    

}
