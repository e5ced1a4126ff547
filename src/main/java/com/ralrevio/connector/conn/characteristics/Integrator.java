/*
 * Integrates a stream of rate samples, given per minute or per second, into an accumulated event
 * count using the trapezoid rule. It converts each rate to events per millisecond. Each call to
 * registerRate adds the area since the previous sample, and getAvgRate divides the total by the
 * elapsed span and converts back to the chosen unit. reset starts a new window at the last sample.
 */
package com.ralrevio.connector.conn.characteristics;

import unnamed.EnumChecks;

public class Integrator {
	
	public enum RateType {
		PER_MINUTE,
		PER_SECOND;
	}
	
	private final RateType rateType;
	/**
	 * This is the last rate in events per millisecond, kept so the next interval does not have to
	 * convert it again.
	 */
	private double lastEventsPerMs;
	private double accumulatedEvents;
	private long samples;
	
	
	private long lastTimeMs;
	private long firstTimeMs;
	
	private double lastRate;
	
	public Integrator(RateType rateType, double initialRate, long initialTimeMs) {
		this.rateType = rateType;
		
		this.lastRate = initialRate;
		// The initial sample fixes the window start; no events are accumulated until the second
		// sample.
		this.lastEventsPerMs = getEventsPerMs(rateType, initialRate);
		this.lastTimeMs = initialTimeMs;
		
		this.firstTimeMs = this.lastTimeMs;
		this.samples++;		
	}
	
	public RateType getRateType(){
		return rateType;
	}
	
	public double getLastRate(){
		return this.lastRate;
	}
	
	// Trapezoidal integration of the rate over the elapsed time
	public void registerRate(double newRate, long timestampMs){
		final double dt = timestampMs - this.lastTimeMs; 
		final double newEventsPerMs = getEventsPerMs(this.rateType, newRate);
		// For PER_MINUTE, going from 60 to 120 over 1000 ms gives 0.001 to 0.002 events/ms, so the
		// sum grows by 0.001*1000 + 0.001*1000*0.5 = 1.5. A timestamp earlier than the last one
		// gives a negative dt and subtracts.
		this.accumulatedEvents += this.lastEventsPerMs*dt+(newEventsPerMs-this.lastEventsPerMs)*dt*0.5;
		this.lastEventsPerMs = newEventsPerMs;
		this.samples++;
		this.lastRate = newRate;
		this.lastTimeMs = timestampMs;
	}
	
	public long getAccumulationTimeMs(){
		return lastTimeMs - firstTimeMs; 
	}
	
	public double getAccumulatedEvents(){
		return this.accumulatedEvents;
	}
	
	public double getAvgRate(){
		// Before any interval has been integrated the sum is zero, so the last rate is returned
		// instead of dividing by a zero span.
		if (accumulatedEvents == 0){
			return lastRate;
		}
		final double avgRatePerMs = accumulatedEvents / (lastTimeMs-firstTimeMs);
		
		switch(rateType){
		case PER_MINUTE:
			// Continuing the example, 1.5 events over 1000 ms is 0.0015 per ms, which times 60000
			// is 90 per minute.
			return avgRatePerMs*1000*60;
		case PER_SECOND:
			return avgRatePerMs*1000;
		default:
			EnumChecks.unexpectedConstant(rateType, "Unexpected enum constant ");
		}
		return 0;
	}
	
	public void reset() {
		// The new window begins at the last sample, and the last rate is kept as the left edge of
		// the next trapezoid.
		this.firstTimeMs = this.lastTimeMs;
		
		this.lastEventsPerMs = getEventsPerMs(rateType, this.lastRate);
		this.accumulatedEvents = 0;
		this.samples = 1;
	}
	
	private static double getEventsPerMs(RateType rateType, double rate){
		switch(rateType){
		case PER_MINUTE:
			return rate/60000.0;
			
		case PER_SECOND:
			return rate/1000;
			
		default:
			EnumChecks.unexpectedConstant(rateType, "Unexpected enum constant ");
			return 0;
		}
	}

	@Override public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Integrator [");
		sb.append(rateType);
		sb.append(" lastEventsPerMs=");
		sb.append(lastEventsPerMs);
		sb.append(" accumEvents=");
		sb.append(accumulatedEvents);
		sb.append(" samples=");
		sb.append(samples);
		sb.append(" lastTimeMs=");
		sb.append(lastTimeMs);
		sb.append(" firstTimeMs=");
		sb.append(firstTimeMs);
		sb.append(" lastRate=");
		sb.append(lastRate);
		sb.append(" avgRate=");
		sb.append(getAvgRate());
		sb.append("]");
		return sb.toString();
	}
	
	
}
