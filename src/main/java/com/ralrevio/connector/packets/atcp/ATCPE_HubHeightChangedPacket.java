/*
 * Decodes a hub-height-changed event by reading one unsigned 16-bit value from the decoder, after
 * ATCPE_Packet.create has consumed the event code byte, and returns it unchanged from
 * getHubHeight.
 */
package com.ralrevio.connector.packets.atcp;

import com.ralrevio.common.codecs.Decoder;


public class ATCPE_HubHeightChangedPacket extends ATCPE_Packet {
	
	private final int mHubHeight;
	
	public ATCPE_HubHeightChangedPacket(Decoder decoder, ATCP_EventCode eventCode) {
		super(Type.ATCPE_HubHeightChangedPacket, eventCode);
		
		mHubHeight = decoder.uint16();
	}
	
	public int getHubHeight() {
		return mHubHeight;
	}

	@Override
	public String toString() {
		return new StringBuilder("ATCPE_HubHeightChangedPacket [").append(mHubHeight).append(']').toString();
	}

}
