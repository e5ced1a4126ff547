/*
 * Holds an immutable rotation speed only as revolutions per minute. Every factory converts its
 * input to rpm and every accessor converts out of it, and the paired aliases return identical
 * values. Equality and hashing use the exact bits of the rpm double.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class AngularSpeed {
	
    private final double mRpm;

	private AngularSpeed(double rpm) {
		mRpm = rpm;
	}

	public double asRadPerSec() {
		return rpm_to_radPerSec(mRpm);
	}
	
    public double asRadiansPerSecond() {
        return rpm_to_radPerSec(mRpm);
    }
    
    public double asRevolutionsPerMinute() {
        return mRpm;
    }
    
	/**
	 * There are sixty seconds per minute, so 90 rpm gives 1.5 revolutions per second.
	 */
	public double asRevolutionsPerSecond(){
	    return mRpm / 60.0; // RPM to RPS
	}
	
    public double asRpm() {
        return mRpm;
    }

	public double asRps() {
        return mRpm / 60.0; // RPM to RPS
	}

	public static AngularSpeed fromRadPerSec(double radPerSec) {
		final double rpm = radPerSec_to_rpm(radPerSec);
		return new AngularSpeed(rpm);
	}
	
	/**
	 * Treats each event per minute of the rate as one revolution per minute.
	 */
	public static AngularSpeed fromRate(Rate rate) {
		return new AngularSpeed(rate.asEventsPerMinute());
	}

	public static AngularSpeed fromRevolutionsPerMinute(double rpm){
		return new AngularSpeed(rpm);
	}

    public static AngularSpeed fromRpm(double rpm) {
        return new AngularSpeed(rpm);
    }

	public static AngularSpeed fromRps(float rps) {
		return new AngularSpeed(rps*60.0); 
	}
	
	public static final AngularSpeed ZERO = AngularSpeed.fromRevolutionsPerMinute(0);

	public boolean isPositive() {
	    return (mRpm > 0);
	}
	
	public boolean isZero() {
	    return (mRpm == 0);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		AngularSpeed other = (AngularSpeed) obj;
		return Double.doubleToLongBits(mRpm) == Double.doubleToLongBits(other.mRpm);
	}

	@Override
	public int hashCode() {
		long temp = Double.doubleToLongBits(mRpm);
		return 31 + (int) (temp ^ (temp >>> 32));
	}
	
	@Override
    public String toString() {
        synchronized (DF2) {
            return DF2.format(mRpm) + " rpm"; 
        }
    }

    private static final DecimalFormat DF2 = new DecimalFormat("#.00");
	
	/**
	 * One revolution is 2π radians and a minute is 60 seconds, so rad/s = rpm·2π/60 = rpm·π/30; 60
	 * rpm gives about 6.283 rad/s.
	 */
	public static double rpm_to_radPerSec(double rpm) {
		return (rpm * Math.PI)/30;
	}
	
	private static double radPerSec_to_rpm(double radPerSec) {
		return (radPerSec * 30)/Math.PI;
	}
}
