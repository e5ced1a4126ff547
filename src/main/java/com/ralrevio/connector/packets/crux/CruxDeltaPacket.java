/*
 * Holds one change reading for a CruxDataType. The timestamp goes to the Packet base along with
 * 284. The elapsed milliseconds and the change in value are kept in final fields, and the
 * CruxDeltaData getters read them.
 */
package com.ralrevio.connector.packets.crux;

import com.ralrevio.connector.capabilities.CruxCapability;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.track.CruxDataType;

public class CruxDeltaPacket extends Packet implements CruxCapability.CruxDeltaData {

	public final long mDeltaMs;
	public final double mDeltaValue;
	public final CruxDataType mDataType;
	
	public CruxDeltaPacket(CruxDataType dataType, long timestamp, long deltaMs, double deltaValue) {
		super(284, timestamp);
		mDataType = dataType;
		mDeltaMs = deltaMs;
		mDeltaValue = deltaValue;
	}

	@Override
	public CruxDataType getDataType() {
		return mDataType;
	}

	@Override
	public long getDeltaMs() {
		return mDeltaMs;
	}

	@Override
	public double getDeltaValue() {
		return mDeltaValue;
	}
	
	@Override
	public String toString() {
		// Prints the data type, then deltaMs and deltaValue, for logging.
		return new StringBuilder("CruxDeltaPacket [")
		.append(mDataType).append(" deltaMs = ")
		.append(mDeltaMs).append(" deltaValue = ")
		.append(mDeltaValue)
		.append(']')
		.toString();
	}

}
