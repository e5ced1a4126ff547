/*
 * Holds an immutable area in square meters, with only a factory, an accessor in that unit and a
 * diagnostic toString.
 */
package com.ralrevio.common.datatypes;

public class Area {

	private final double meters2;

	private Area(double meters2) {
		this.meters2 = meters2;
	}
	
	public double asSquareMeters() {
		return meters2;
	}

	public static Area fromSquareMeters(double meters2) {
		return new Area(meters2);
	}

	
	@Override
	public String toString() {
		return "Area [meters2=" + meters2 + "]";
	}
}
