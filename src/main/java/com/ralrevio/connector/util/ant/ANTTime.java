package com.ralrevio.connector.util.ant;

import com.ralrevio.common.datatypes.TimeInstant;

import unnamed.AntDateTime;

/**
 * Conversions for time values defined in AntPlus.
 * 
 */
public class ANTTime {

	/**
	 * One AntPlus timezone offset unit equals 15 minutes.
	 */
	private static final int MINUTES_IN_TIMEZONE_OFFSET_UNITS = 15;

	/**
	 * ANTPlus time reference offset = 631065600 * 10^3 msecs = 631065600 secs
	 */
	public static final long ANTPLUS_TIME_REFERENCE_OFFSET_MS = 631065600 * 1000L;

	/**
	 * @return The current ANTPlus time.
	 */
	public static long currentAntPlusTime() {
		return toAntPlusTime(System.currentTimeMillis());
	}

	/**
	 * @return The current date time.
	 */
	public static AntDateTime currentDateTime() {
		return toDateTime(System.currentTimeMillis());
	}

	/**
	 * @param unixTimeMs UNIX time in milliseconds
	 * @return The given UNIX time in ANTPlus time.
	 */
	public static long toAntPlusTime(long unixTimeMs) {
		// Integer division truncates toward zero. A Unix time 1500 ms after the reference gives 1,
		// and 1500 ms before it gives -1.
		return (unixTimeMs - ANTPLUS_TIME_REFERENCE_OFFSET_MS) / 1000;
	}

	/**
	 * @param timeInstant TimeInstant
	 * @return The given TimeInstant's ANTPlus timezone offset.
	 */
	public static int toAntPlusTimezoneOffset(TimeInstant timeInstant) {
		// Whole minutes only; leftover seconds of the offset are dropped.
		int timeZoneOffsetMins = timeInstant.getOffsetFromUtcSecs() / 60;
		return ANTTime.toAntPlusTimezoneOffset(timeZoneOffsetMins);
	}

	/**
	 * @param unixTimeMs UNIX time in milliseconds
	 * @return The given UNIX time in AntDateTime
	 */
	public static AntDateTime toDateTime(long unixTimeMs) {
		long antPlusTime = toAntPlusTime(unixTimeMs);
		AntDateTime dateTime = new AntDateTime();
		dateTime.seconds = antPlusTime;
		// The sub-second part is always zero because toAntPlusTime has already truncated to whole
		// seconds.
		dateTime.fraction = 0.0;
		return dateTime;
	}

	/**
	 * @param timezoneOffsetMinutes Timezone offset in minutes
	 * @return The given TimeZone offset in minutes converted to AntPlus timezone offset units.
	 */
	public static int toAntPlusTimezoneOffset(int timezoneOffsetMinutes) {
		// Truncates toward zero: 330 min gives 22, -330 gives -22, and 20 min gives 1. The last
		// one does not round-trip, because toTimezoneOffsetMinutes(1) is 15.
		return timezoneOffsetMinutes / MINUTES_IN_TIMEZONE_OFFSET_UNITS;
	}



	/**
	 * @param antPlusTimezoneOffsetUnits Timezone offset in AntPlus units
	 * @return The number of minutes in the given offset units.
	 */
	public static int toTimezoneOffsetMinutes(int antPlusTimezoneOffsetUnits) {
		return antPlusTimezoneOffsetUnits * MINUTES_IN_TIMEZONE_OFFSET_UNITS;
	}

	/**
	 * @param antPlusTime ANTPlus time
	 * @return The given ANTPlus time in UNIX time
	 */
	public static long toUnixTime(long antPlusTime) {
		// Inverse of toAntPlusTime, but only to whole-second precision: any milliseconds lost
		// there are not restored.
		return antPlusTime * 1000 + ANTPLUS_TIME_REFERENCE_OFFSET_MS;
	}
}
