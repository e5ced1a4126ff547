/*
 * Immutable, timestamped packet carrying a crank cadence in revolutions per minute; toString
 * prints, for example, "CrankSpeedPacket [90.0rpm]".
 */
package com.ralrevio.connector.packets.cpm_csc;

import com.ralrevio.connector.packets.Packet;

public class CrankSpeedPacket extends Packet {
	
	private final double crankSpeedRpm;

	public CrankSpeedPacket(long timestamp, double crankSpeedRpm) {
		super(Packet.Type.CrankSpeedPacket, timestamp);
		this.crankSpeedRpm = crankSpeedRpm;
	}

	/**
	 * @return crank speed in revolutions per minute
	 */
	public double getCrankSpeedRpm() {
		return crankSpeedRpm;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("CrankSpeedPacket [");
		sb.append(crankSpeedRpm);
		sb.append("rpm]");
		return sb.toString();
	}

}
