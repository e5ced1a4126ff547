/*
 * Packet that holds one battery power state, decoded once in the constructor and afterwards only
 * read through the getter and toString.
 */
package com.ralrevio.connector.packets.batt;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.data.BTLEBatteryPowerState;
import com.ralrevio.connector.packets.Packet;

public class PowerStatePacket extends Packet {

	private final BTLEBatteryPowerState batteryPowerState;

	public PowerStatePacket(Decoder decoder) {
		super(Type.PowerStatePacket);
		// The decoder must already be positioned at the power state, because the value from
		// first() is wrapped directly with no checks here.
		this.batteryPowerState = new BTLEBatteryPowerState(decoder.first());
	}

	@Override
	public String toString() {
		return new StringBuilder("PowerStatePacket [batteryPowerState=")
				.append(batteryPowerState)
				.append("]")
				.toString();
	}

	public BTLEBatteryPowerState getBatteryPowerState() {
		return batteryPowerState;
	}
}
