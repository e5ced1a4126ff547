package com.ralrevio.common.datatypes;

/**
 * Conversions between energy units.
 */
public class EnergyConverter {

	/** Joules in one food calorie (kilocalorie). */
	public static final double JOULES_PER_CAL = 4184.0;

	/**
	 * @return the metabolic energy in joules of the given food calories (kilocalories).
	 */
	public static double Cal_to_metabolicJoules(double cal) {
		return cal * JOULES_PER_CAL;
	}
}
