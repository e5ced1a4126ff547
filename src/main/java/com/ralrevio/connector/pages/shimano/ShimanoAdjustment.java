/*
 * Holds an adjustment's current, minimum and maximum values, each moved by a caller-given offset,
 * plus whether the adjustment function exists at all.
 */
package com.ralrevio.connector.pages.shimano;

public class ShimanoAdjustment {
	
	public static final int NO_ADJUSTMENT_FUNCTION_VALUE = 0xFF;
	
	private final boolean mHasAdjustment;
	private final int mCurrentAdjustment;
	private final int mMinimumAdjustment;
	private final int mMaximumAdjustment;

	public ShimanoAdjustment(int currentAdjustment, int minimumAdjustment, int maximumAdjustment, int offset) {
		// The flag tests the raw current value before the offset is added. For example, current
		// 0xFF with offset −5 gives hasAdjustment false but a current value of 250, so check
		// hasAdjustment before using the values.
		mHasAdjustment = NO_ADJUSTMENT_FUNCTION_VALUE != currentAdjustment;
		mCurrentAdjustment = currentAdjustment + offset;
		// Minimum and maximum get the same offset, so the range keeps its width.
		mMinimumAdjustment = minimumAdjustment + offset;
		mMaximumAdjustment = maximumAdjustment + offset;
	}

	public int getCurrentAdjustment() {
		return mCurrentAdjustment;
	}

	public int getMaxAdjustment() {
		return mMaximumAdjustment;
	}

	public int getMinAdjustment() {
		return mMinimumAdjustment;
	}

	public boolean hasAdjustment() {
		return mHasAdjustment;
	}

	@Override
	public String toString() {
		return "ShimanoAdjustment [hasAdj=" + mHasAdjustment + ", curr=" + mCurrentAdjustment + ", min=" + mMinimumAdjustment + ", max=" + mMaximumAdjustment + "]";
	}
}
