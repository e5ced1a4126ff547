package com.ralrevio.common.avg;

import com.ralrevio.common.util.NumberUtils;


/**
 * Turns irregular raw samples into values on a fixed grid spaced period ms apart, reported through
 * onInterpolatedValue.
 */
public abstract class Interpolator {
	
	private static final long UNSETL  = Long.MIN_VALUE;
	private static final double UNSETD = -Double.MAX_VALUE;
	
	private static class MustLock {
		long lastRawTime = UNSETL;		// Timepoint of the last raw data sample - UNSET until first data point is added
		double lastRawValue = UNSETD;	// Value of the last raw data sample - UNSET until first data point is added
		
		long lastIntTime = UNSETL;		// Timepoint of the last interpolated data sample - UNSET until first data point is added
		double lastIntValue = UNSETD;	// Value of the last interpolated data sample - UNSET until first data point is added
	}
	
	private final MustLock ML = new MustLock();
	
	private final int period;
	private final long maxInterpolationPeriodMs;
	
	public Interpolator(int period, long maxInterpolationPeriodMs) {
		this.period = period;
		this.maxInterpolationPeriodMs = maxInterpolationPeriodMs;
	}
	
	/**
	 * add() runs here, so onInterpolatedValue fires before any subclass constructor body has run.
	 */
	public Interpolator(int period, long firstTimepointMs, double firstValue, long maxInterpolationPeriodMs) {
		this.period = period;
		this.maxInterpolationPeriodMs = maxInterpolationPeriodMs;

		add(firstTimepointMs, firstValue);
	}

	/**
	 * Callback called when an interpolated value is ready
	 * 
	 * NOTE: This is called while the interpolator is locked - do not call back into interpolator methods
	 * 
	 * @param timeMs
	 * @param interpolatedValue
	 * @param deltaValue
	 */
	public abstract void onInterpolatedValue(long timeMs, double interpolatedValue, double deltaValue);
	
	
	/**
	 * Add a value at a specific timepoint - generate interpolated values aligned to a absolute zero
	 * 
	 * @param rawTime
	 * @param rawValue
	 */
	public int add(long rawTime, double rawValue) {
		synchronized (ML) {
			if (ML.lastRawTime == UNSETL || rawTime - ML.lastRawTime >= maxInterpolationPeriodMs) {
				// First sample (or first sample after the interpolator was muted)
				// or if outside of the max interpolation period
				// Just set the raw and interpolated values and return
				ML.lastIntTime = NumberUtils.roundDownTo(rawTime, period);
				ML.lastIntValue = rawValue;

				// The raw point is moved onto the grid point, so the next add() interpolates from
				// there using this raw value.
				ML.lastRawTime = ML.lastIntTime;
				ML.lastRawValue = ML.lastIntValue;
				
				onInterpolatedValue(ML.lastRawTime, ML.lastIntValue, 0);
				
				return 1;
			}
	
			// period must be positive; with 0 the loop below never advances.
			long intTime = ML.lastIntTime + period;
			
			int count = 0;
			
			// Example: period 1000, last raw (1000, 10) and new raw (3500, 35) emit (2000, 20) and
			// (3000, 30), and the call returns 2. A rawTime before the next grid point emits
			// nothing but still becomes the last raw sample.
			while (intTime <= rawTime) {
				// Generate as many values as necessary as we cross each interpolation period boundary
				
				// We have a lastRawTime,lastRawValue and a rawTime,rawValue pair that we wish to linearly interpolate between
				// For the linear interpolation function I'll deem: 
				// 		y=0 to be lastRawValue
				//  	y=1 to be rawValue
				// 		x=0 to be lastRawTime
				// 		x=1 to be rawTime
				//
				// To get the interpolated value for this period, get the x value with a divide and then ...

				double x = (double) (intTime - ML.lastRawTime) / (double) (rawTime - ML.lastRawTime);
				double intValue = (rawValue - ML.lastRawValue) * x + ML.lastRawValue;
				double deltaValue = intValue - ML.lastIntValue;

				onInterpolatedValue(intTime, intValue, deltaValue);

				ML.lastIntTime = intTime;
				ML.lastIntValue = intValue;

				intTime += period;
				count++;
			}
	
			ML.lastRawTime = rawTime;
			ML.lastRawValue = rawValue;
			
			return count;
		}
	}
	
	
	/**
	 * Add a value based on a delta in the last timepoint/value - interpolated values start at <rawTime> plus <deltaTime> 
	 * 
	 * NOTE: If this is called before the first sample this is equivalent to add(rawTime=deltaTime,rawValue=deltaValue)
	 * 
	 * @param deltaTime
	 * @param deltaValue
	 */
	public void add_Dt_Dy(long deltaTime, double deltaValue) {
		// The nested add() takes the same lock again, which Java monitors allow.
		synchronized (ML) {
			// Before the first sample, or after muting, deltaTime is used as an absolute time. The
			// value still builds on the last raw value unless reset() cleared it.
			long rawTime = ML.lastRawTime == UNSETL ? deltaTime : ML.lastRawTime + deltaTime;
			double rawValue = ML.lastRawValue == UNSETD ? deltaValue : ML.lastRawValue + deltaValue;
			add(rawTime, rawValue);
		}
	}

	
	/**
	 * Add a value at the given timepoint based on a delta in the last value
	 * 
	 * @param nominalPeriod
	 * @param deltaValue
	 */
	public void add_Dy(long nominalPeriod, double deltaValue) {
		synchronized (ML) {
			// nominalPeriod is passed to add() as the absolute timepoint.
			double rawValue = ML.lastRawValue == UNSETD ? deltaValue : ML.lastRawValue + deltaValue;
			add(nominalPeriod, rawValue);
		}
	}
	
	
	public void fastForward(long rawTime) {
		synchronized (ML) {
			// Repeats the last raw value at rawTime, so grid points up to it continue as a flat
			// line.
			if (ML.lastRawValue == UNSETD) {
				return;
			}
			add(rawTime, ML.lastRawValue);
		}
	}
	
	public long getRawTime() {
		synchronized (ML) {
			return ML.lastRawTime;
		}
	}
	
	public double getRawValue() {
		synchronized (ML) {
			return ML.lastRawValue;
		}
	}

	
	public boolean isInitialised() {
		synchronized (ML) {
			return ML.lastRawTime != UNSETL;
		}
	}
	
	/**
	 * Mute the next interpolation period.
	 * 
	 * Use muteNextInterpolationPeriod to ensure the next call to add() does not interpolate from the previous sample. 
	 * 
	 * i.e.
	 * public void onRealTimeSensorData(long timepointMs, double value) {
	 * 
	 *    if (timepointMs - lastTimepointMs > 2000) {
	 *       interpolatedAvg.muteNextInterpolationPeriod();
	 *    }
	 * 
	 *    interpolatedAvg.add(timepointMs, value);
	 *    lastTimepointMs = timepointMs;
	 * }
	 */
	public void muteNextInterpolationPeriod() {
		synchronized (ML) {
			// Only the raw time is cleared. The next add() takes the first-sample branch, while
			// the last values stay available to the delta-based adds.
			ML.lastRawTime = UNSETL;
		}
	}
	
	public void reset() {
		synchronized (ML) {
			ML.lastRawTime = UNSETL;
			ML.lastRawValue = UNSETD;
			
			ML.lastIntTime = UNSETL;
			ML.lastIntValue = UNSETD;
		}
	}

}
