package com.ralrevio.common.avg;

import android.util.SparseArray;

import com.ralrevio.crux.track.CruxAvgType;

import unnamed.ErrorReporter;

/**
 * Container for a set of MovAvg instances with a common input.
 *
 */
@SuppressWarnings("unused")
public class MovAvgSet {
	
	/**
	 * Create an MovAvgSet instance using milisecondPeriods.
	 * 
	 * @param milisecondPeriods
	 * @return a new instance with MovAvg instances for the passed periods.
	 */
	public static MovAvgSet fromMs(int... milisecondPeriods) {
		// SparseArray.put replaces any existing value, so a repeated period keeps a single MovAvg.
		// The key is the period in ms.
		MovAvgSet movAvgSet = new MovAvgSet();

		for (int period : milisecondPeriods) {
			movAvgSet.movAvgs.put(period, new MovAvg(period));
		}

		return movAvgSet;
	}

	/**
	 * Create an MovAvgSet instance using seconds.
	 * 
	 * @param secondsPeriods
	 * @return a new instance with MovAvg instances for the passed periods.
	 */
	public static MovAvgSet fromSeconds(int... secondsPeriods) {
		MovAvgSet movAvgSet = new MovAvgSet();
		
		for (int period : secondsPeriods) {
			// This is int arithmetic, so periods must stay below 2,147,484 s. fromSeconds(20) is
			// looked up as 20000 in get().
			int milisecondPeriod = 1000 * period;
			movAvgSet.movAvgs.put(milisecondPeriod, new MovAvg(milisecondPeriod));
		}
		
		return movAvgSet;
	}
	
	private final SparseArray<MovAvg> movAvgs = new SparseArray<MovAvg>(); // key == period (ms)
	
	/**
	 * Wall-clock time of the last add(), unrelated to sample times. It is -1 until the first add
	 * and again after reset().
	 */
	private long lastAddTimeMs = -1; // born not initialised
	private MovAvg.Entry lastEntry;
	
	/**
	 * @param timeMs
	 * @param value
	 */
	public void add(long timeMs, double value) {
		// Entry fields are final, so one instance is shared by every window.
		MovAvg.Entry entry = new MovAvg.Entry(timeMs, value);
		
		for (int i = 0, l = movAvgs.size(); i < l; i++) {
			MovAvg movAvg = movAvgs.valueAt(i);
			movAvg.add(entry);
		}
		
		lastEntry = entry;
		lastAddTimeMs = System.currentTimeMillis();
	}
	
	/**
	 * @param timeFromPreviousMs
	 * @param value
	 */
	public void add_Dt(long timeFromPreviousMs, double value) {
		if (lastEntry != null) {
			add(lastEntry.timeMs + timeFromPreviousMs, value);
		} else {
			// Nothing is added here without a previous sample.
			ErrorReporter.fail("add_Dt() requires an initialisation call to add()");
		}
	}

	/**
	 * @param timeFromPreviousMs
	 * @param valueFromPrevious
	 */
	public void add_Dt_Dy(long timeFromPreviousMs, double valueFromPrevious) {
		if (lastEntry == null) {
			// An empty set is seeded with (0, 0), so the first call adds two samples.
			add(0, 0);
		}
		add(lastEntry.timeMs + timeFromPreviousMs, lastEntry.value + valueFromPrevious);
	}
	
	/**
	 * @param timeMs
	 * @param valueFromPrevious
	 */
	public void add_Dy(long timeMs, double valueFromPrevious) {
		if (lastEntry != null) {
			add(timeMs, lastEntry.value + valueFromPrevious);
		} else {
			ErrorReporter.fail("add_Dy() requires an initialisation call to add()");
		}
	}
	
	/**
	 * @param cruxAvgType
	 * @param intitalValue
	 * @return the requested value.
	 */
	public double get(CruxAvgType cruxAvgType, int milisecondPeriod, double intitalValue) {
		// An unknown period gives intitalValue. The key must equal the creation period in ms.
		MovAvg movAvg = movAvgs.get(milisecondPeriod);

		if (movAvg == null) {
			return intitalValue;
		}

		return movAvg.get(cruxAvgType, intitalValue);
	}
	
	/**
	 * @param cruxAvgType
	 * @param intitalValue
	 * @return the requested value if the window is full.
	 */
	public double getIfFull(CruxAvgType cruxAvgType, int milisecondPeriod, double intitalValue) {
		MovAvg movAvg = movAvgs.get(milisecondPeriod);
		
		if (movAvg == null) {
			return intitalValue;
		}
		
		return movAvg.getIfFull(cruxAvgType, intitalValue);
	}

	public boolean isInitialised() {
		return lastEntry != null;
	}
	
	public long lastAddTimeMs() {
		return lastAddTimeMs;
	}

	/**
	 * Reset all embedded MovAvg instances. All entries will be removed from all MovAvg instances. 
	 */
	public void reset() {
		for (int i = 0, l = movAvgs.size(); i < l; i++) {
			MovAvg movAvg = movAvgs.valueAt(i);
			movAvg.reset();
		}
		lastAddTimeMs = -1;
		lastEntry = null;
	}
}
