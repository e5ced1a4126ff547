/*
 * Holds one instantaneous reading of a CruxDataType with its timestamp, which goes to the Packet
 * base with 283. Its fields are final, set once, and read through the CruxInstantData getters.
 */
package com.ralrevio.connector.packets.crux;

import com.ralrevio.connector.capabilities.CruxCapability;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.track.CruxDataType;

public class CruxInstantPacket extends Packet implements CruxCapability.CruxInstantData {

	public final CruxDataType mDataType;
	public final double mValue;
	
	public CruxInstantPacket(CruxDataType dataType, long timestamp, double value) {
		super(283, timestamp);
		mDataType = dataType;
		mValue = value;
	}

	@Override
	public CruxDataType getDataType() {
		return mDataType;
	}

	@Override
	public double getValue() {
		return mValue;
	}
	
	@Override
	public String toString() {
		// Prints the type, a space, then the value inside brackets.
		return new StringBuilder("CruxInstantPacket [")
		.append(mDataType)
		.append(" ")
		.append(mValue)
		.append(']')
		.toString();
	}

}
