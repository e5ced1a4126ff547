package com.ralrevio.common.test.valuegenerators;

public class LinearValueGenerator implements IValueGenerator {

	private final double x0;
	private final double y0;
	private final double x1;
	private final double y1;
	
	private final double dydx;

	/**
	 * Linear function between (x0,y0) and (x1,y1). Clipped values for x outside of the two x ranges.
	 */
	public LinearValueGenerator(double x0, double y0, double x1, double y1) {
		this.x0 = x0;
		this.y0 = y0;
		this.x1 = x1;
		this.y1 = y1;
		
		// If x0 == x1 this is not finite, but get() returns y0 or y1 before it is used.
		dydx = (y1 - y0) / (x1 - x0);
	}
	
	@Override
	public double get(double x) {
		if (x <= x0) {
			return y0;
		}
		if (x >= x1) {
			return y1;
		}
		
		// E.g. (0,10)-(10,20): get(5) = 15.
		return dydx * (x - x0) + y0;	
	}
}
