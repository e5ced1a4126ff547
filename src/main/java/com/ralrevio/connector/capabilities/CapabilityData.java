/*
 * Base sample class that stores a millisecond timestamp once in its constructor. Both time getters
 * derive from that stored value.
 */
package com.ralrevio.connector.capabilities;

import com.ralrevio.common.datatypes.TimeInstant;

import java.text.DecimalFormat;

/**
 * Base class that defines common capability attributes and interfaces.
 */
public class CapabilityData implements Capability.Data {

	protected static final DecimalFormat sDecimalFormat = new DecimalFormat("#.00");
	
	private final long timeMs;
	
	private TimeInstant time;
	
	public CapabilityData(long timeMs) {
		this.timeMs = timeMs;
	}
	

	@Override
	@Deprecated
	public TimeInstant getTime() {
		// While time is null, this builds a new TimeInstant from timeMs on every call.
		return time == null ? TimeInstant.fromMs(timeMs) : time;
	}
	
	@Override
	public long getTimeMs() {
		return timeMs;
	}
}
