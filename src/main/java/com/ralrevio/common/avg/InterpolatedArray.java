/*
 * Resamples irregular timed samples into a list of fixed-step values. Raw samples go to an
 * Interpolator, which calls back once per step boundary crossed with a linearly interpolated
 * value. Each callback appends an Entry under the ML lock, which readers also take.
 */
package com.ralrevio.common.avg;

import java.util.ArrayList;
import java.util.List;

public class InterpolatedArray {
	
	/**
	 * Built before either constructor creates the interpolator, so the seeding callback can
	 * already use it.
	 */
	private final MustLock ML = new MustLock();

	public static class Entry {
		private final long time;
		private final double value;
		
		private Entry(long time, double value) {
			this.time = time;
			this.value = value;
		}

		public long getTime() {
			return time;
		}

		public double getValue() {
			return value;
		}

		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Entry [");
			sb.append(time);
			sb.append(" ");
			sb.append(value);
			sb.append("]");
			return sb.toString();
		}
	}
	
	private static class MustLock {
		final List<Entry> entries = new ArrayList<Entry>();
	}
	
	private final Interpolator mInterpolator;
	
	public InterpolatedArray(int intPeriodMs) {
		mInterpolator = new Interpolator(intPeriodMs, Long.MAX_VALUE) {

			@Override
			public void onInterpolatedValue(long intTime, double intValue, double intDelta) {
				synchronized (ML) {
					ML.entries.add(new Entry(intTime, intValue));
				}
			}
		};
	}
	
	public InterpolatedArray(int intPeriodMs, long firstTimepointMs, double firstValue) {
		mInterpolator = new Interpolator(intPeriodMs, firstTimepointMs, firstValue, Long.MAX_VALUE) {

			@Override
			public void onInterpolatedValue(long intTime, double intValue, double intDelta) {
				synchronized (ML) {
					ML.entries.add(new Entry(intTime, intValue));
				}
			}
		};
	}
	
	
	/**
	 * Returns the number of entries appended: period 100, last step 200, raw time 450 adds 300 and
	 * 400, so 2.
	 */
	public int add(long rawTime, double rawValue) {
		return mInterpolator.add(rawTime, rawValue);
	}
	
	/**
	 * Repeats the last raw value up to rawTime; does nothing before the first sample.
	 */
	public void fastForward(long rawTime) {
		mInterpolator.fastForward(rawTime);
	}
	
	public Entry get(int idx) {
		synchronized (ML) {
			return ML.entries.get(idx);
		}
	}
	
	/**
	 * Newest count entries, oldest first: size 5, count 2 gives indices 3 and 4; count must not
	 * exceed size.
	 */
	public Entry[] getLastAdded(int count) {
		Entry[] entries = new Entry[count];
		
		synchronized (ML) {
			int size = ML.entries.size();
			
			for (int i = 0; i < count; i++) {
				entries[i] = ML.entries.get(size - count + i);
			}
		}

		return entries;
	}
	
	public long getRawTime() {
		return mInterpolator.getRawTime();
	}
	
	public double getRawValue() {
		return mInterpolator.getRawValue();
	}
	
	public long getTime(int idx) {
		return get(idx).time;
	}
	
	public double getValue(int idx) {
		return get(idx).value;
	}
	
	public int size() {
		synchronized (ML) {
			return ML.entries.size();
		}
	}
}
