package com.ralrevio.common.test.valuegenerators;

/**
 * Integrates a rate given by another generator (events per second against time in ms): next(x)
 * takes the rate at x and adds rate times the time since the previous call to the total.
 */
public class RateAccumGenerator {

	private final IValueGenerator rateGenerator;

	private double rateEps;

	private double totalEvents;

	private Double lastX;

	public RateAccumGenerator(IValueGenerator rateGenerator) {
		this.rateGenerator = rateGenerator;
	}

	/**
	 * @param xMs the time in milliseconds.
	 */
	public void next(double xMs) {
		rateEps = rateGenerator.get(xMs);
		if (lastX != null && xMs > lastX) {
			totalEvents += rateEps * (xMs - lastX) / 1000.0;
		}
		lastX = xMs;
	}

	/**
	 * @return the rate in events per second at the last next().
	 */
	public double getRateEps() {
		return rateEps;
	}

	public double getTotalEvents() {
		return totalEvents;
	}
}
