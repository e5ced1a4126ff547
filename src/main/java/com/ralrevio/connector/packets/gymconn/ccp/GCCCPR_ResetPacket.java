/*
 * Response to the reset op code, holding only the response code stored by GCCCPR_Packet. encode
 * returns 10, the op code that create maps to this class.
 */
package com.ralrevio.connector.packets.gymconn.ccp;

import com.ralrevio.connector.packets.Packet;

public class GCCCPR_ResetPacket extends GCCCPR_Packet {
	
	public GCCCPR_ResetPacket(int rspCode) {
		super(Packet.Type.GCCCPR_ResetPacket, rspCode);
	}

	@Override
	public String toString() {
		return "GCCCPR_ResetPacket []";
	}
	
	public static byte encode() {
		return 10;
	}
	
	
}
