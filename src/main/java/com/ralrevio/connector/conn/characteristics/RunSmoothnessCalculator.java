package com.ralrevio.connector.conn.characteristics;

import android.graphics.Color;

import com.ralrevio.common.log.Logger;

/**
 * All members used are static; the class keeps no state.
 */
public abstract class RunSmoothnessCalculator {
	
	private static final String TAG = "RunningSmoothnessCalculator";
	private static final Logger logger = new Logger(TAG);
	
	// linear regression coefficients
	private static final double MOTION_ANALYSER_EXPECTED_JERKCOST_SLOPE = 7.5;
	private static final double MOTION_ANALYSER_EXPECTED_JERKCOST_INTERCEPT = 24.4;

	/**
	 * A deviation from the expected jerk cost between -20 and +20 maps onto the whole smoothness
	 * range. Anything beyond is clamped.
	 */
	private static final int MOTION_ANALYSER_MIN_NORMALIZED_JERKCOST = -20;
	private static final int MOTION_ANALYSER_MAX_NORMALIZED_JERKCOST = 20;

	private static final int MOTION_ANALYSER_MIN_SMOOTHNESS_NUMBER = 50;
	private static final int MOTION_ANALYSER_MAX_SMOOTHNESS_NUMBER = 150;

	/**
	 * Outside this band calculateSmoothness returns -1 instead of a score.
	 */
	private static final double MIN_RUNNING_SPEED_MPS = 1.5;
	private static final double MAX_RUNNING_SPEED_MPS = 9.0;

	private static final double jerkMagnitudeNormalizedRange = (MOTION_ANALYSER_MAX_NORMALIZED_JERKCOST - MOTION_ANALYSER_MIN_NORMALIZED_JERKCOST);

	/**
	 * Smoothness 60 maps to the first spectrum color and 120 to the last; scores beyond either end
	 * take the end color.
	 */
	private static final int MOTION_ANALYSER_MIN_SMOOTHNESS_COLOUR = 60;
	private static final int MOTION_ANALYSER_MAX_SMOOTHNESS_COLOUR = 120;

	/**
	 * Positions must ascend from 0.0 to 1.0 and pair one-to-one with SMOOTHNESS_COLOR_SPECTRUM.
	 */
	private static final double[] SMOOTHNESS_COLOR_POSITIONS = new double[] {0.0, 0.5, 1.0};

	private static final RGB[] SMOOTHNESS_COLOR_SPECTRUM = new RGB[] {
		new RGB(255, 0, 0),        // red
		new RGB(0, 191, 243),      // blue 
		new RGB(0, 140, 42)        // green  			                
    };

	public static class RGB {
		
		private final int r, g, b;
		
		public RGB(int r, int g, int b) {
			this.r = r;
			this.g = g;
			this.b = b;
		}

		public int getR() {
			return r;
		}

		public int getG() {
			return g;
		}

		public int getB() {
			return b;
		}
		
		public int getColorCode() {
			return Color.rgb(r, g, b);
		}
		
	};
	
	public RunSmoothnessCalculator() {}
	
	/**
	 * Calculates the smoothness of the run based on accelerometer data.
	 * @param jerkX current value of jerk in the X
	 * @param jerkY the current value of the jerk in the Y
	 * @param jerkZ the current value of the jerk in the Z
	 * @param speedMps current value of the speed in meters per second.
	 * @return a value in range 50-150, or -1 if the speed is out of range.
	 */
	public static double calculateSmoothness(double jerkX, double jerkY, double jerkZ, double speedMps) {
		logger.i("calculateSmoothness x=", jerkX, "y=", jerkY, "z=", jerkZ, "spd=", speedMps);
		
		// The bounds are inclusive, so 1.5 and 9.0 m/s are still scored.
		if (speedMps < MIN_RUNNING_SPEED_MPS || speedMps > MAX_RUNNING_SPEED_MPS) {
			logger.w("calculateSmoothness invalid speed", speedMps, "expect", MIN_RUNNING_SPEED_MPS, "to", MAX_RUNNING_SPEED_MPS);
			return -1;
		}
		
		double jerkCost = computeVectorMag(jerkX, jerkY, jerkZ);

		// normalize the jerkCost relative to the expected value for this speed
		double jerkCostNormalized = (jerkCost - calculateExpectedJerkCost(speedMps) - MOTION_ANALYSER_MIN_NORMALIZED_JERKCOST) / jerkMagnitudeNormalizedRange;

		// clamp to a fraction between 0 and 1
		double smoothnessFraction = 1.0 - jerkCostNormalized;
		
		// At 3 m/s the expected cost is 7.5*3+24.4 = 46.9. A jerk cost of 46.9 normalizes to
		// (0+20)/40 = 0.5, giving smoothness 100, while 26.9 normalizes to 0, giving fraction 1
		// and smoothness 150.
		if (smoothnessFraction < 0) {
			smoothnessFraction = 0;
		}
		
		if (smoothnessFraction > 1) {
			smoothnessFraction = 1;
		}

		// The fraction 0..1 maps linearly onto 50..150.
		double smoothnessNumber = (MOTION_ANALYSER_MIN_SMOOTHNESS_NUMBER 
				+ ((MOTION_ANALYSER_MAX_SMOOTHNESS_NUMBER - MOTION_ANALYSER_MIN_SMOOTHNESS_NUMBER) * smoothnessFraction));
		
		logger.i("calculateSmoothness smoothnessFraction=", smoothnessFraction, "smoothness=", smoothnessNumber);
		
		return smoothnessNumber;
	}
	
	/**
	 * This returns an Android color int. Values at or below 60 get red, and values at or above 120
	 * get green.
	 */
	public static int colorForSmoothness(double smoothness) {
		return interpolatedColorForValue(smoothness, MOTION_ANALYSER_MIN_SMOOTHNESS_COLOUR,
				MOTION_ANALYSER_MAX_SMOOTHNESS_COLOUR, SMOOTHNESS_COLOR_SPECTRUM, SMOOTHNESS_COLOR_POSITIONS).getColorCode();
	}

	/**
	 * Calculates the expected jerk for a certain speed 
	 * @param speedMps current value of the speed in meters per second.
	 * @return expected value of jerk cost
	 */
	private static double calculateExpectedJerkCost(double speedMps) {
		double expectedJerkCost = (MOTION_ANALYSER_EXPECTED_JERKCOST_SLOPE * speedMps) + MOTION_ANALYSER_EXPECTED_JERKCOST_INTERCEPT;
		return expectedJerkCost;
	}

	/**
	 * Calculate the magnitude of a vector
	 * @param x current value of jerk in the X
	 * @param y the current value of the jerk in the Y
	 * @param z the current value of the jerk in the Z

	 * @return magnitude of the vector
	 */
	private static double computeVectorMag(double x, double y, double z) {
		double magSquared = (x * x + y * y + z * z);
		return Math.sqrt(magSquared);
	}
	
	/**
	 * Interpolates a color from the spectrum for the given value.
	 */
	private static RGB interpolatedColorForValue(double value, double minValue, double maxValue, RGB[] colors, double[] positions) {
		double range = maxValue - minValue;
		
		// For example, smoothness 75 gives (75-60)/60 = 0.25. That is halfway between red at 0.0
		// and blue at 0.5, which truncates to RGB(127, 95, 121).
		double valueFrac = (value - minValue) / range;
		
		// ensure valueFrac is clamped to 0-1
		valueFrac = Math.max(valueFrac, 0); // ensure greater than 0
		valueFrac = Math.min(valueFrac, 1); // ensure less than 1
		
		RGB before = null;
		RGB after = null;
		
		double beforeFrac = 0.0;
		double colorValueFrac = 0.0;
		
		// The first position not below valueFrac ends the segment. A value exactly on a position
		// uses the preceding segment with fraction 1.
		for (int i = 0; i < positions.length; i++) {
			double position = positions[i];
			
			if (valueFrac > position) {
				continue; // not this one yet
			}
			
			if (i == 0) {
				// we're at the start of the color spectrum, don't try to
				// interpolate
				return colors[0];
			}
			
			after = colors[i];
			
			beforeFrac = positions[i - 1];
			before = colors[i - 1];
			
			colorValueFrac = (valueFrac - beforeFrac)/(position - beforeFrac);
			
			// we found our range
			break;
		}
		
		// after stays null only when valueFrac exceeds every position.
		if (after == null) {
			// didn't find one it had to be off the end of the array
			return colors[colors.length - 1];
		}
		
		int ar = after.getR();
		int ag = after.getG();
		int ab = after.getB();
		
		int br = before.getR();
		int bg = before.getG();
		int bb = before.getB();
		
		// The int cast truncates each channel toward zero.
		int r = (int) ((ar - br) * colorValueFrac + br);
		int g = (int) ((ag - bg) * colorValueFrac + bg);
		int b = (int) ((ab - bb) * colorValueFrac + bb);
		
		return new RGB(r, g, b);
	}

}
