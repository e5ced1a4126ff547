/*
 * Packet carrying one FEStateCode, read from a single unsigned byte and mapped through
 * FEStateCode.fromCode when constructed; getFEState returns it unchanged.
 */
package com.ralrevio.connector.packets.gymconn;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.fitequip.FEState.FEStateCode;
import com.ralrevio.connector.packets.Packet;

public class GCStatePacket extends Packet {

	private final FEStateCode stateCode;
	
	public GCStatePacket(Decoder decoder) {
		super(Type.GCStatePacket);
		// Reads exactly one byte from the decoder; what an unlisted value maps to is decided by
		// fromCode.
		this.stateCode = FEStateCode.fromCode(decoder.uint8());
	}

	@Override
	public String toString() {
		return new StringBuilder("GCStatePacket")
				.append(" [")
				.append("stateCode=")
				.append(stateCode.toString())
				.append("]")
				.toString();
	}
	
	public FEStateCode getFEState() {
		return stateCode;
	}
}
