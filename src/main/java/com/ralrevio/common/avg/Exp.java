package com.ralrevio.common.avg;

public class Exp {
	
	private static final double NOTSET = Double.MAX_VALUE;
	
	/**
	 * Larger factor [0-1] -> more responsive, jittery
	 * Smaller factor [0-1] -> less responsive, smoother
	 */
	private final double factor;
	
	private int count = 0;
	private double value = NOTSET;
	
	public Exp(double factor) {
		this.factor = factor;
	}
	
	/**
	 * @param value
	 * @return The newly calculated value
	 */
	public double add(double value) {
		// The first sample seeds the average, so the first result equals that sample.
		if (this.value == NOTSET) {
			this.value = value;
		}
		
		// Same as value*factor + previous*(1 - factor). With factor 0.25, previous 100 and new 140
		// give 110.
		this.value = value * factor + (this.value - this.value * factor);
		count++;

		return this.value;
	}
	
	public double get() {
		return value;
	}
	
	public int getCount() {
		return count;
	}
	
	public boolean has() {
		return count > 0;
	}
	
	public static Exp createStd() {
		return new Exp(0.25);
	}
}
