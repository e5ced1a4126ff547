/*
 * Produces a triangle wave that rises linearly from minY to maxY over the first half of each
 * periodX and falls back over the second half.
 */
package com.ralrevio.common.test.valuegenerators;

public class TriangeWaveGenerator implements IValueGenerator {

	private final double minY;
	private final double maxY;
	private final double deltaY;
	private final double periodX;
	private final double midX;

	public TriangeWaveGenerator(double minY, double maxY, double periodX) {
		this.minY = minY;
		this.maxY = maxY;
		this.deltaY = maxY - minY;
		this.periodX = periodX;
		this.midX = periodX / 2;
	}
	
	@Override
	public double get(double x) {
		// Wraps x into one period; e.g. with periodX 10, x = 12 becomes 2 and gives minY +
		// 0.4·deltaY.
		x = x % periodX;
	
		if (x <= midX) {
			return minY + deltaY * (x / midX);
		}
		else {
			return maxY - deltaY * ((x - midX) / midX);			
		}
	}
}
