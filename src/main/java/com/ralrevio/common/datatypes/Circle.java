/*
 * Holds an immutable circle as its radius in meters. The factories turn a circumference (divided
 * by 2π) or a diameter (halved) into that radius, from either Distance objects or raw meters. Each
 * getter derives area, circumference or diameter on demand, as Area and Distance objects or as raw
 * doubles. Equality and hashing compare the radius bits exactly.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Circle {
	
    private Circle(double radiusMeters) {
        this.radiusMeters = radiusMeters;
    }
    
    private final double radiusMeters;
    
    public static Circle fromCircumference(Distance circumference) {
        return Circle.fromCircumferenceM(circumference.asM());
    }
    
    /**
     * Divides by 2π, so a circumference of 2π meters (about 6.283) gives a radius of 1 meter.
     */
    public static Circle fromCircumferenceM(double circumferenceMeters) {
        return new Circle(circumferenceMeters/(2*Math.PI));
    }
    
    public static Circle fromDiameter(Distance diameter) {
        return new Circle(diameter.asM() / 2);
    }
    
    public static Circle fromDiameterM(double diameterMeters) {
        return new Circle(diameterMeters / 2);
    }
    
    public static Circle fromRadius(Distance radius) {
        return new Circle(radius.asM());
    }
    
    public static Circle fromRadius(double radiusMeters) {
        return new Circle(radiusMeters);
    }
    
    /**
     * Computes πr²; a 2-meter radius gives 4π, about 12.566 square meters, the same value
     * getAreaM2 returns as a raw double.
     */
    public Area getArea() {
        return Area.fromSquareMeters(Math.PI * radiusMeters * radiusMeters);
    }
    
    public double getAreaM2() {
        return Math.PI * radiusMeters * radiusMeters;
    }
    
    public Distance getCircumference() {
        return Distance.fromMeters(2 * Math.PI * radiusMeters);
    }
    
    public double getCircumferenceM() {
        return 2 * Math.PI * radiusMeters;
    }
    
    public Distance getDiameter() {
        return Distance.fromMeters(2*radiusMeters);
    }
    
    public double getDiameterM() {
        return 2 * radiusMeters;
    }
    
    public Distance getRadius() {
        return Distance.fromMeters(radiusMeters);
    }
    
    public double getRadiusM() {
        return radiusMeters;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        Circle other = (Circle) obj;
        // Compares radii bit for bit, so two circles built by different routes may not be equal
        // when rounding leaves their radii slightly apart.
        return Double.doubleToLongBits(radiusMeters) == Double.doubleToLongBits(other.radiusMeters);
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(radiusMeters);
        return 31 + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        // Prints only the radius, with two decimals, under a lock because the shared DecimalFormat
        // is not thread-safe.
        synchronized (DF2) {
            return DF2.format(radiusMeters) + " meters (radius)";   
        }
    }
    
    private static final DecimalFormat DF2 = new DecimalFormat("#.00");
}
