/*
 * Produces a sine wave over x that swings between minY and maxY with period periodX.
 */
package com.ralrevio.common.test.valuegenerators;

public class SineWaveGenerator implements IValueGenerator {

	private final double minY;
	private final double deltaY;
	private final double periodX;

	public SineWaveGenerator(double minY, double maxY, double periodX) {
		this.minY = minY;
		this.deltaY = maxY - minY;
		this.periodX = periodX;
	}
	
	@Override
	public double get(double x) {
		// Shifted by half the span so sin's -1..1 maps onto minY..maxY; at x = periodX/4 the
		// result is maxY.
		double y = minY + deltaY/2 + (deltaY/2) * Math.sin(2 * Math.PI * (x / periodX));
		
		return y;		
	}
}
