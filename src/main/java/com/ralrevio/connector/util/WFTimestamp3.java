package com.ralrevio.connector.util;

import com.ralrevio.common.log.Logger;

/**
 * Turns a wrapping 16-bit device tick counter into milliseconds on the system clock. Each restart
 * anchors the timeline at the system time of that sample, and the ticks counted since then are
 * added to it.
 */
public class WFTimestamp3 {

	private final int rolloverTimeMs;

	private final int ticksPerSecond;

	private long accumDeviceTimeTicks = 0;

	private long lastRolloverSystemTimeMs = 0;

	private long currentDeviceTimeMs = 0;

	private long firstSystemTimeMs;

	private int lastDeviceTimeTicks = 0;

	private long lastSystemTimeMs = 0;

	private long lastDeviceTimeDeltaMs;

	private long overflowCount = 0;

	private boolean overflowOccurred = true;

	private final Logger logger;

	/**
	 * 
	 * @param rolloverTimeMs Time it takes for device time to wrap over to 0 after reaching counts limit
	 * @param ticksPerSecond The number of device time ticks per second
	 * @param tag suffix for the logger tag
	 */
	public WFTimestamp3(int rolloverTimeMs, int ticksPerSecond, String tag) {
		this.rolloverTimeMs = rolloverTimeMs;
		this.ticksPerSecond = ticksPerSecond;
		logger = new Logger("WFTimestamp3-" + tag);
	}

	public long getCurrentDeviceTimeMs() {
		return currentDeviceTimeMs;
	}

	/**
	 * @return the current Device Time Period (time difference between the first sample and the most recently received sample)
	 */
	public long getCurrentDeviceTimePeriodMs() {
		// Both values are on the system-clock base, so this is the time elapsed since the first
		// sample. Both are 0 before any sample.
		return currentDeviceTimeMs - firstSystemTimeMs;
	}

	public long getLastDeviceTimeDeltaMs() {
		return lastDeviceTimeDeltaMs;
	}

	public int getLastDeviceTimeTicks() {
		return lastDeviceTimeTicks;
	}

	/**
	 * True before any sample and after each restart. False after a sample that continued the
	 * count.
	 */
	public boolean hasRolloverOverflow() {
		return overflowOccurred;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("WFTimestamp3 [currentDeviceTimeMs=");
		sb.append(currentDeviceTimeMs);
		sb.append(", overflowCount=");
		sb.append(overflowCount);
		sb.append(']');
		return sb.toString();
	}

	/**
	 * Call this when a new sample is received from this sensor and make use of the return value.
	 * @param deviceTimeTicks The device time ticks value in the most recently received sensor value
	 * @param systemTimeMs The Android system clock time when the sensor value was received from the bluetooth stack as a result of the sensor value notification
	 * @return true if the deviceTimeTicks value has changed since the last call
	 */
	public boolean updateTimestamp(int deviceTimeTicks, long systemTimeMs) {
        
        final long deltaSystemTimeMs = systemTimeMs - lastSystemTimeMs;
        
        // A zero firstSystemTimeMs means no sample yet. A first sample with systemTimeMs 0 leaves
        // it at 0, so the next sample also counts as the first.
        final boolean isFirst = (firstSystemTimeMs == 0);
        // A gap longer than one rollover period may hide more than one wrap, so the tick
        // difference can't be used and the timeline restarts.
        final boolean tooLongSinceLastValue = deltaSystemTimeMs > rolloverTimeMs;                

		if (isFirst || tooLongSinceLastValue) {
			// First sample, or too long since the last one: restart from the system time
			lastRolloverSystemTimeMs = systemTimeMs;
			currentDeviceTimeMs = systemTimeMs;
			accumDeviceTimeTicks = 0;
			lastDeviceTimeTicks = 0;
			overflowOccurred = true;
			overflowCount++;
			if (isFirst) {
				firstSystemTimeMs = systemTimeMs;
			}
			if (tooLongSinceLastValue) logger.w("updateTimestamp tooLongSinceLastValue deltaSystemTimeMs=" + deltaSystemTimeMs);
		} else {
			// Masking gives the forward distance on a 16-bit counter. For example, last 65530 and
			// now 4 gives (4 - 65530) & 0xFFFF = 10. A counter that steps back reads as almost a
			// full wrap.
			int deltaDeviceTimeTicks = (deviceTimeTicks - lastDeviceTimeTicks) & 0xFFFF;
			long deltaDeviceTimeMs = Math.round(((deltaDeviceTimeTicks) * 1000.0) / (ticksPerSecond));
			accumDeviceTimeTicks += deltaDeviceTimeTicks;
			// Rounds the accumulated total rather than summing rounded deltas, so rounding error
			// does not build up. For example, with 1024 ticks/s and 2048 accumulated ticks this
			// adds 2000 ms.
			long newDeviceTimeMs = lastRolloverSystemTimeMs + Math.round(((accumDeviceTimeTicks) * 1000.0) / (ticksPerSecond));
			// Only set on a continuing sample; a restart keeps the previous value.
			lastDeviceTimeDeltaMs = newDeviceTimeMs - currentDeviceTimeMs;
			currentDeviceTimeMs = newDeviceTimeMs;
			overflowOccurred = false;
		}

		// After a restart lastDeviceTimeTicks is 0 here, so this is true unless the new ticks are
		// 0.
		final boolean changed = (deviceTimeTicks != lastDeviceTimeTicks);

		// Must come after the branch, because both branches read the previous sample's values.
		lastSystemTimeMs = systemTimeMs;
		lastDeviceTimeTicks = deviceTimeTicks;

		return changed;
	}
	
	/**
	 * @deprecated This is now equivalent to updateTimestamp 
	 */
	@Deprecated
	public boolean updateTimestampMurraySpecialEdition(int deviceTimeTicks, long systemTimeMs) {
		 return updateTimestamp(deviceTimeTicks, systemTimeMs);
	}

	/**
	 * @deprecated This is an old version
	 */
	@Deprecated
	public boolean updateTimestampMurraySpecialEdition_old(int deviceTimeTicks, long systemTimeMs) {

		final long deltaSystemTimeMs = systemTimeMs - lastSystemTimeMs;

		final int deltaDeviceTimeTicks = (deviceTimeTicks - lastDeviceTimeTicks) & 0xFFFF;
		final long deltaDeviceTimeMs = Math.round(((deltaDeviceTimeTicks) * 1000.0) / (ticksPerSecond));
		
		final boolean tooLongSinceLastValue = deltaSystemTimeMs > rolloverTimeMs;
		
		// Restarts as well when the system gap exceeds the device gap by more than 3 ms. For
		// example, a 250 ms device delta with a 254 ms system delta restarts.
		final boolean unexpectedSystemTimeDelta = deltaSystemTimeMs >  deltaDeviceTimeMs + 3;  // allow for bluetooth time to get in some samples
		
		final boolean isFirst = (firstSystemTimeMs == 0);
		
		if (isFirst || tooLongSinceLastValue || unexpectedSystemTimeDelta ) {
			accumDeviceTimeTicks = 0;
			lastRolloverSystemTimeMs = systemTimeMs;
			currentDeviceTimeMs = systemTimeMs;
			lastDeviceTimeTicks = 0;
			overflowOccurred = true;
			overflowCount++;
			if (isFirst) {
				firstSystemTimeMs = systemTimeMs;
			}
		} else {			
			accumDeviceTimeTicks += deltaDeviceTimeTicks;
			long newDeviceTimeMs = lastRolloverSystemTimeMs + Math.round((accumDeviceTimeTicks * 1000.0) / ticksPerSecond);
			
			lastDeviceTimeDeltaMs = newDeviceTimeMs - currentDeviceTimeMs;
			currentDeviceTimeMs = newDeviceTimeMs;
			overflowOccurred = false;
		}

		final boolean changed = deviceTimeTicks != lastDeviceTimeTicks;

		lastSystemTimeMs = systemTimeMs;
		lastDeviceTimeTicks = deviceTimeTicks;

		return changed;
	}
}
