/*
 * Tracks a live count and lifetime totals under one lock on ML. increment raises current, total
 * and the high-water mark max. decrement lowers only current. Both write a verbose log line when
 * current reaches a multiple of mLimit, and increment also logs at 1.
 */
package com.ralrevio.common.log;


public class LogCounter {

	public static class MustLock {
		public long current = 0;
		public long max = 0;
		public long total = 0;
		
		private MustLock() { }
	}
	
	public final MustLock ML = new MustLock();
	
	public final String mTag;
	
	public final int mLimit; // The frequency the count is logged
	
	public LogCounter(String tag, int limit) {
		mTag = "LogCounter-" + tag;
		mLimit = limit;
	}
	
	public void increment() {
		synchronized(ML) {
			ML.current++;
			ML.total++;

			if (ML.current > ML.max)
				ML.max = ML.current;
			
			if ((ML.current == 1) || ((ML.current % mLimit) == 0))
				Log.v(mTag, "increment", ML.current, ML.max, ML.total);
		}
	}

	public void decrement() {
		synchronized(ML) {
			ML.current--;
			
			// Logs on reaching 0 or any multiple of mLimit; e.g. with limit 10, dropping to 20, 10
			// or 0 logs.
			if ((ML.current % mLimit) == 0)
				Log.v(mTag, "decrement", ML.current, ML.max, ML.total);
		}
	}

	public long getCurrent() {
		synchronized(ML) {
			return ML.current;
		}
	}

	public long getMax() {
		synchronized(ML) {
			return ML.max;
		}
	}
	
	public long getTotal() {
		synchronized(ML) {
			return ML.total;
		}
	}

}
