package com.ralrevio.connector.packets.bolt;

import com.ralrevio.connector.packets.Packet;

/**
 * Base of the packets exchanged with a bike computer over its control point.
 */
public abstract class BPacket extends Packet {

	public BPacket(Packet.Type type) {
		super(type);
	}

	/**
	 * For packets known by number (see Packet(int)).
	 */
	public BPacket(int packetType) {
		super(packetType);
	}
}
