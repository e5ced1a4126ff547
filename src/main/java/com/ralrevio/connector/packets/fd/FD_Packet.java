/*
 * Packet holding the byte array from decoder.copyRemaining() as an opaque payload, taken once at
 * construction.
 */
package com.ralrevio.connector.packets.fd;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

import java.util.Arrays;

public class FD_Packet extends Packet {

	private final byte[] data;

	public FD_Packet(Decoder decoder) {
		super(Type.FD_Packet);
		this.data = decoder.copyRemaining();
	}

	@Override
	public String toString() {
		return new StringBuilder("FD_Packet [")
				.append("data=")
				.append(Arrays.toString(data))
				.append("]")
				.toString();
	}

	public byte[] getData() {
		// Returns a fresh full-length copy on each call, so the stored payload cannot be changed
		// from outside.
		return Arrays.copyOf(data, data.length);
	}
}
