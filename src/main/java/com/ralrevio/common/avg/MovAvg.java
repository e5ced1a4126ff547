package com.ralrevio.common.avg;

import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.util.Array;
import com.ralrevio.crux.track.CruxAvgType;

import java.util.Iterator;

import unnamed.DoubleAppender;

/**
 * A moving window of the samples no more than periodMs older than the newest one, with a running
 * sum, min and max. Samples must arrive in time order, because eviction stops at the first entry
 * inside the window.
 */
@SuppressWarnings("unused")
public class MovAvg {
	
	public static class Entry {
		final long timeMs;
		final double value;

		public Entry(long timeMs, double value) {
			this.timeMs = timeMs;
			this.value = value;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("MovAvg.Entry [timeMs=");
			sb.append(timeMs);
			sb.append(" value=");
			return DoubleAppender.appendDoubleAndChar(sb, value, ']');
		}
	}

	/**
	 * 20 s, 60 s and 30 min in milliseconds.
	 */
	public static final int MS_20S = 20*1000;
	public static final int MS_60S = 60*1000;
	public static final int MS_30M = 30*60*1000;
	
	/**
	 * -Double.MAX_VALUE marks min and max as unset, so a sample of that value reads as unset.
	 */
	private static final double UNSET = -Double.MAX_VALUE;

	private final long periodMs; // duration of the time window in milliseconds

	private final Array<Entry> entries = new Array<Entry>();
	private boolean isFull = false;

	private double min = UNSET;
	private double max = UNSET;

	private double sum = 0;

	public MovAvg(long periodMs) {
		this.periodMs = periodMs;
	}
	
	public MovAvg(TimePeriod period) {
		this.periodMs = period.asMs();
	}

	/**
	 * @param entry
	 * @return this
	 */
	public MovAvg add(Entry entry) {
		entries.add(entry);
		sum += entry.value;

		// True when the new value neither sets the first max nor exceeds it. Only then can
		// evicting an old entry take away the current max; otherwise the new entry holds it.
		boolean updateMaxNOTNeeded = (max != UNSET && !(entry.value > max));
		boolean updateMaxNeeded = !updateMaxNOTNeeded;
		
		if (updateMaxNeeded) {
			max = entry.value;
		}
		
		boolean updateMinNOTNeeded = (min != UNSET && !(entry.value < min));
		boolean updateMinNeeded = !updateMinNOTNeeded;

		if (updateMinNeeded) {
			min = entry.value;
			
		}

		boolean oldMaxRemoved = false; // if the oldest max value is just discarded we need to recalculate the max
		boolean oldMinRemoved = false; // if the oldest min value is just discarded we need to recalculate the min

		Iterator<Entry> iter = entries.iterator();
		while (iter.hasNext()) {
			Entry oldestEntry = iter.next();
			long ageOldestEntryMs = entry.timeMs - oldestEntry.timeMs;

			// Example with periodMs 20000 and entries at 0 and 10000: adding 25000 evicts 0 (age
			// 25000) and stops at 10000 (age 15000).
			if (ageOldestEntryMs > periodMs) {
				// The oldest entry has fallen out of the time window
				if (entries.size() > 2) {
					// Discard this entry only if more than two entries remain
					iter.remove();
					
					if (updateMaxNOTNeeded) {
						if (oldestEntry.value == max) {
							oldMaxRemoved = true;
						}
					}

					if (updateMinNOTNeeded) {
						if (oldestEntry.value == min) {
							oldMinRemoved = true;
						}
					}
					
					sum -= oldestEntry.value;
				}
				// Set as soon as any entry ages out, even one kept to leave two entries, and stays
				// set until reset().
				isFull = true;
			} else {
				// The oldest entry has NOT fallen out of the time window
				break;
			}
		}

		// Evicting a value equal to an extreme forces a full rescan of both min and max; copies of
		// that value still in the window are found again.
		if (oldMaxRemoved || oldMinRemoved) {
			// the oldest max and/or the oldest min was just removed
			max = UNSET;
			min = UNSET;
			for (Entry e : entries) {
				if (max == UNSET || (e.value > max)) {
					max = e.value;
				}
				if (min == UNSET || (e.value < min)) {
					min = e.value;
				}
			}
		}

		return this;
	}
	
	/**
	 * Interpret timeMs as timeFromPreviousMs. If this is the first sample NOTE that this equivalent to add(timeMs=timeFromPreviousMs,value=value)
	 *
	 * @param timeFromPreviousMs
	 * @param value
	 */
	public void add_Dt(long timeFromPreviousMs, double value) {
		// An empty window takes the given time as absolute.
		Entry prev = entries.getLast();
		if (prev == null) {
			add(timeFromPreviousMs, value);
		} else {
			add(prev.timeMs + timeFromPreviousMs, value);
		}
	}

	/**
	 * Interpret time and value as deltas from the previous sample. If this is the first sample NOTE that this is equivalent to add(timeMs=timeFromPreviousMs,value=valueFromPrevious)
	 * 
	 * @param timeFromPreviousMs
	 * @param valueFromPrevious
	 */
	public void add_Dt_Dy(long timeFromPreviousMs, double valueFromPrevious) {
		Entry prev = entries.getLast();
		if (prev == null) {
			add(timeFromPreviousMs, valueFromPrevious);
		} else {
			add(prev.timeMs + timeFromPreviousMs, prev.value + valueFromPrevious);
		}
	}
	
	/**
	 * Interpret value as valueFromPrevious. If this is the first sample NOTE that this is equivalent to add(timeMs=timeMs,value=valueFromPrevious)
	 *
	 * @param timeMs
	 * @param valueFromPrevious
	 */
	public void add_Dy(long timeMs, double valueFromPrevious) {
		Entry prev = entries.getLast();
		if (prev == null) {
			add(timeMs, valueFromPrevious);
		} else {
			add(timeMs, prev.value + valueFromPrevious);
		}
	}

	/**
	 * @param timeMs
	 * @param value
	 * @return this
	 */
	public MovAvg add(long timeMs, double value) {
		return add(new Entry(timeMs, value));
	}
	
	/**
	 * Change per second between the oldest and the newest entry. For example, 100 at 0 ms and 300
	 * at 20000 ms give 10. Needs two entries with different times.
	 */
	public double accumAvg(double notSetAccumOverTimeValue) {
		if (entries.size() > 1) {
			Entry first = entries.getFirst();
			Entry last = entries.getLast();
			
			long dt = last.timeMs - first.timeMs;
			
			if (dt > 0) {
				return (last.value - first.value) / (dt / 1000.0);
			}
		}
		
		return notSetAccumOverTimeValue;
	}
	
	/**
	 * The average value within the time window.
	 * 
	 * @param notSetAvgValue value that should be returned if no samples have been received
	 * @return the average value within the time window
	 */
	public double avg(double notSetAvgValue) {
		return entries.size() > 0 ? sum / entries.size() : notSetAvgValue;
	}

	public int count() {
		return entries.size();
	}
	
	/**
	 * ACCUM, RANGE, FIRST and LAST are not tracked here and return intitalValue.
	 */
	public double get(CruxAvgType type, double intitalValue) {
		if (count() > 0) {
			switch (type) {
			case MIN:
				return min(intitalValue);
			case AVG:
				return avg(intitalValue);
			case MAX:
				return max(intitalValue);
			case ACCUM_OVER_TIME:
				return accumAvg(intitalValue);
			case ACCUM:
			case RANGE:
			case FIRST:
			case LAST:
			default:
				break;
			}
		}
		return intitalValue;
	}
	
	/**
	 * isFull means some sample was more than periodMs older than a later one.
	 */
	public double getIfFull(CruxAvgType type, double intitalValue) {
		if (isFull()) {
			return get(type, intitalValue);
		} else {
			return intitalValue;
		}
	}
	
	/**
	 * Has the MovAvg received enough data to fill the period?
	 * 
	 * @return true if has received enough data to fill the period.
	 */
	public boolean isFull() {
		return isFull;
	}
	
	/**
	 * The max value within the time window.
	 * 
	 * @param notSetMaxValue value that should be returned if no samples have been received
	 * @return the max value within the time window
	 */
	public double max(double notSetMaxValue) {
		return max != UNSET ? max : notSetMaxValue;
	}

	/**
	 * The min value within the time window.
	 * 
	 * @param notSetMinValue value that should be returned if no samples have been received
	 * @return the min value within the time window
	 */
	public double min(double notSetMinValue) {
		return min != UNSET ? min : notSetMinValue;
	}
	
	/**
	 * Reset this MovAvg instance. All entries will be removed and the instance will have the same initial state as a 
	 * freshly instantiated object. 
	 * 
	 * @return this Object
	 */
	public MovAvg reset() {
		this.sum = 0;
		this.min = UNSET;
		this.max = UNSET;
		this.entries.clear();
		this.isFull = false;
		return this;
	}

	/**
	 * The sum of all values within the time window.
	 * 
	 * @return the sum of all values within the time window
	 */
	public double sum() {
		return sum;
	}
	
	/**
	 * @return timeMs from the last sample, or 0 if there is none
	 */
	public long timeMs() {
		Entry last = entries.getLast();
		if (last != null) {
			return last.timeMs;
		} else {
			return 0;
		}
	}
	
	/**
	 * Returns 0 with fewer than two entries.
	 */
	public long timeRangeMs() {
		if (entries.size() <= 1) {
			return 0;
		} else {
			Entry last = entries.getLast();
			Entry first = entries.getFirst();
			return last.timeMs - first.timeMs;
		}
	}
}
