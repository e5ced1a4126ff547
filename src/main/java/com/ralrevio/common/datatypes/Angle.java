/*
 * Stores an immutable angle as degrees, whatever unit it was built from. The static factories
 * convert radians, percent slope, slope fraction, FIT semicircles or trigonometric ratios into
 * degrees, and the accessors convert back out. The static fix helpers bring a raw degree value
 * into [0, 360) or [-180, 180) by whole turns, and the instance versions wrap them. Equality and
 * hashing use the exact bits of the stored double.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Angle {

    /**
     * The scale is 2^31 units per 180 degrees, so 90 degrees maps to 2^30 = 1073741824
     * semicircles; semi_to_deg divides by the same factor.
     */
    private static final double DEGREES_TO_FIT_SEMICIRCLES = Math.pow(2, 31) / 180;
    
	private final double degrees;

	private Angle(double degrees) {
		this.degrees = degrees;
	}

	public double asDegrees() {
		return degrees;
	}

	/**
	 * Returns the slope as a fraction rather than a percent, the same value asPercentFraction
	 * gives; for example, 45 degrees gives tan(45°) = 1.0.
	 */
	public double asGrade() {
		return convertDegreesToPercent(degrees) / 100.0;
	}
	
	public double asPercent() {
		return convertDegreesToPercent(degrees);
	}
	
	public double asPercentFraction(){
		return convertDegreesToPercent(degrees) / 100.0;
	}

	public double asRadians() {
		return convertDegreesToRadians(degrees);
	}

	public static Angle fromDegrees(double degrees) {
		return new Angle(degrees);
	}
	
	public static Angle fromFitSemicircles(double semicircles) {
		return new Angle(semi_to_deg(semicircles));
	}
	
	public static Angle fromPercent(double percent){
		return new Angle(convertPercentToDegrees(percent));
	}
	
	public static Angle fromPercentFraction(double percentFraction){
		return new Angle(convertPercentToDegrees(percentFraction*100));
	}

	public static Angle fromRadians(double radians) {
		return new Angle(convertRadiansToDegrees(radians));
	} 
	
	/**
	 * Percent slope is 100 times the tangent, so 45 degrees gives 100, and values near 90 degrees
	 * grow without bound.
	 */
	public static double convertDegreesToPercent(double rawDegrees) {
		return Math.tan(convertDegreesToRadians(rawDegrees)) * 100.0; 
	}
	
	public static double convertPercentToDegrees(double rawPercent) { 
		return convertRadiansToDegrees(Math.atan(rawPercent / 100.0));
	}
	
	public static double convertDegreesToRadians(double rawDegrees) {
		return ((rawDegrees*2.0*Math.PI)/360.0);
	}

	public static double convertRadiansToDegrees(double rawRadians) {
		return ((rawRadians*360.0)/(2.0*Math.PI));
	}

	public static double deg_to_rad(double degrees) {
		return ((degrees*2.0*Math.PI)/360.0);
	}

	public static double rad_to_deg(double radians) {
		return ((radians*360.0)/(2.0*Math.PI));
	}

	public static double semi_to_deg(double semicircles) {
		return semicircles / DEGREES_TO_FIT_SEMICIRCLES;
	} 

	public static double deg_to_semi(double degrees) {
		return degrees*DEGREES_TO_FIT_SEMICIRCLES;
	}
	
	/**
	 * Brings a value into [0, 360) by adding or removing whole turns, one loop pass per turn; for
	 * example, -30 becomes 330 and 725 becomes 5.
	 */
	public static double fix360(double degrees) {
		while (!(degrees >= 0)) {
			degrees += 360.0;
		}
		while (degrees >= 360) {
			degrees -= 360.0;
		}
		return degrees;
	}

    /**
     * Brings a value into [-180, 180); 190 becomes -170, and 180 itself becomes -180 because the
     * upper bound is open.
     */
    public static double fix180(double degrees) {
        while (!(degrees >= -180.0)) {
            degrees += 360.0;
        }
        while (degrees >= 180.0) {
            degrees -= 360.0;
        }
        return degrees;
    }

	/**
	 * Returns this same instance when it is already in range, so callers get a new object only
	 * when wrapping was needed.
	 */
	public Angle fix360() {
		if (degrees >= 0 && degrees < 360) {
			return this;
		}
		return Angle.fromDegrees(Angle.fix360(degrees));
	}
	
    public Angle fix180() {
        if (degrees >= -180 && degrees < 180) {
            return this;
        }
        return Angle.fromDegrees(Angle.fix180(degrees));
    }

	public static final Angle ZERO = new Angle(0.0);
	
	/**
	 * A zero hypotenuse yields ZERO instead of dividing; acos gives results from 0 to 180 degrees,
	 * while asin and atan give results from -90 to 90.
	 */
	public static Angle fromCos(double adjacent, double hypot) {
		return (hypot == 0) ? ZERO : Angle.fromRadians(Math.acos(adjacent / hypot));
	}
	
	public static Angle fromSin(double opposite, double hypot) {
		return (hypot == 0) ? ZERO : Angle.fromRadians(Math.asin(opposite / hypot));
	}
	
	public static Angle fromTan(double opposite, double adjacent) {
		return (adjacent == 0) ? ZERO : Angle.fromRadians(Math.atan(opposite / adjacent));
	}
	

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		Angle other = (Angle) obj;
		// Compares raw bit patterns, so 0.0 and -0.0 differ while NaN equals NaN, which keeps
		// equals consistent with hashCode.
		return Double.doubleToLongBits(degrees) == Double.doubleToLongBits(other.degrees);
	}

	@Override
	public int hashCode() {
		long temp = Double.doubleToLongBits(degrees);
		return 31 + (int) (temp ^ (temp >>> 32));
	}
	
	public boolean isZero() {
		return degrees == 0;
	}

	@Override
	public String toString() {
		// DecimalFormat is not thread-safe, so the shared instance is locked; with the pattern
		// #.00, 0.5 prints as ".50 deg".
		synchronized (DF2) {
			return DF2.format(degrees) + " deg";	
		}
	}
	
	private static final DecimalFormat DF2 = new DecimalFormat("#.00");
}
