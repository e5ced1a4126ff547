package com.ralrevio.crux.plan;

/**
 * One point of a plan's graph, as the plan editor reads it from the native plan: x along the plan,
 * y the target at that point.
 */
public class CruxPlanGraphPoint {

	private final double mX;
	private final double mY;

	public CruxPlanGraphPoint(double x, double y) {
		mX = x;
		mY = y;
	}

	public double getX() {
		return mX;
	}

	public double getY() {
		return mY;
	}
}
