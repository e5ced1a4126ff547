package com.ralrevio.common.avg;

import com.ralrevio.common.datatypes.TimeInstant;

/**
 * Tracks together with a set of value zones (not necessarily continuous)
 * Given a single value and a delta t (timMs), this provides the time spent within each zone
 */
public class ZoneTracker {
	
	/**
	 * Half-open range [floor, ceil). With [100, 200), the value 200 is not in the zone.
	 */
	public static class ZoneDef { // general zone definition
		
	    private final double floor;
	    private final double ceil;

	    public ZoneDef(double floor, double ceil) {
	        this.floor = floor;
	        this.ceil = ceil;
	    }

		public double getCeil() {
			return ceil;
		}

		public double getFloor() {
			return floor;
		}
		
		public boolean isInZone(double d) {
			return d >= floor && d < ceil;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("ZoneDef [");
			sb.append(floor);
			sb.append("-");
			sb.append(ceil);
			sb.append("]");
			return sb.toString();
		}
	}
	
	public static class Zone {
		
		private final ZoneDef zoneDef;
		private long accumTimeMs = 0;
		
		public Zone(ZoneDef zoneDef) {
			this.zoneDef = zoneDef;
		}
		
		/**
		 * @param deltaTimeMs
		 * @param valueToCheckInZone
		 * @return true if the value added was in the zone
		 */
		public boolean add(long deltaTimeMs, double valueToCheckInZone) {
			if (isInZone(valueToCheckInZone)) {
				accumTimeMs += deltaTimeMs;
				return true;
			}
			return false;
		}

		public long getAccumTimeMs() {
			return accumTimeMs;
		}

		public boolean isInZone(double d) {
			return zoneDef.isInZone(d);
		}
		
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Zone [zoneDef=");
			sb.append(zoneDef);
			sb.append(", ");
			sb.append("ms");
			sb.append("=");
			sb.append(accumTimeMs);
			sb.append("]");
			return sb.toString();
		}
	}

	/**
	 * Zones may overlap or leave gaps. A value adds time to every zone that contains it, and to
	 * none if it fits no zone.
	 */
	private final Zone[] zones;
	
	/**
	 * Long.MIN_VALUE means no sample yet.
	 */
	private long timeMs = Long.MIN_VALUE;

	public ZoneTracker(ZoneDef[] zoneDefs) {
		zones = new Zone[zoneDefs.length];
		for (int i = 0; i < zoneDefs.length; i++) {
			zones[i] = new Zone(zoneDefs[i]);
		}
	}
	
	/**
	 * The time since the previous sample is attributed to the new value
	 * 
	 * @param timeMs
	 * @param value
	 */
	public void add(long timeMs, double value) {
		// add(1000, 150) then add(4000, 150) credits 0 ms and then 3000 ms to the zones containing
		// 150. A timeMs earlier than the last one gives a negative delta, which is subtracted.
		if (this.timeMs == Long.MIN_VALUE) {
			// First call: the delta time is zero
			this.timeMs = timeMs; 
		}
		long deltaTimeMs = timeMs - this.timeMs;
		this.timeMs = timeMs;

		for (Zone zone : zones) {
			zone.add(deltaTimeMs, value);
		}
	}
	
	/**
	 * Allows the tracker to record a sequence of deltaTimes (with a coarse value)
	 * 
	 * @param deltaTimeMs
	 * @param value
	 */
	public void addDeltaTime(long deltaTimeMs, double value) {
		// This does not move the tracked time, so a later add() still measures from the last
		// add().
		for (Zone zone : zones) {
			zone.add(deltaTimeMs, value);
		}
	}
	
	/**
	 * @return the most recent sample time or null
	 */
	public TimeInstant getTime() {
		return timeMs > Long.MIN_VALUE ? TimeInstant.fromMs(timeMs) : null;
	}
	
	/**
	 * @return the most recent sample time or Long.MIN_VALUE
	 */
	public long getTimeMs() {
		return timeMs;
	}

	/**
	 * The index follows the order of the zoneDefs passed to the constructor.
	 */
	public Zone getZone(int idx) {
		return zones[idx];
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ZoneSet [timeMs=");
		sb.append(timeMs);
		sb.append(", ");
		sb.append("zones");
		sb.append("=");
		sb.append(zones.length);
		sb.append("]");
		return sb.toString();
	}
}
