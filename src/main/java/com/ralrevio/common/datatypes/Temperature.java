/*
 * Holds a temperature as a double in degrees Celsius and converts to and from Fahrenheit through
 * the two static formulas, applied at construction for Fahrenheit input and on each Fahrenheit
 * read.
 */
package com.ralrevio.common.datatypes;

public class Temperature {

    /**
     * Only state; instances never change it after construction.
     */
    private final double degreesCelcius;

    // ********************************************************************************************
    // BUILDERS
    // ********************************************************************************************

    private Temperature(double degreesCelcius) {
        this.degreesCelcius = degreesCelcius;
    }

    public static Temperature fromDegreesCelcius(double degreesCelcius) {
        return new Temperature(degreesCelcius);
    }

    public static Temperature fromDegreesFahrenheit(double degreesFahrenheit) {
        double degreesCelcius = convertDegreesFahrenheitToCelcius(degreesFahrenheit);
        return new Temperature(degreesCelcius);
    }

    // ********************************************************************************************
    // GETTERS
    // ********************************************************************************************

    public double asDegreesCelcius() {
        return degreesCelcius;
    }

    public double asDegreesFahrenheit() {
        return convertDegreesCelciusToFahrenheit(degreesCelcius);
    }

    // ********************************************************************************************
    // TO/FROM STRING METHODS
    // ********************************************************************************************

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Temperature [degC=");
        // Appends the raw double with no rounding, e.g. "Temperature [degC=21.5]".
        builder.append(degreesCelcius);
        builder.append("]");
        return builder.toString();
    }

    // ********************************************************************************************
    // UTILITY METHODS
    // ********************************************************************************************

    public static double convertDegreesCelciusToFahrenheit(double degreesCelcius) {
        // Example: 100 °C gives 100 × 9 / 5 + 32 = 212 °F; -40 is the same on both scales.
        return degreesCelcius * 9.0 / 5.0 + 32.0;
    }

    public static double convertDegreesFahrenheitToCelcius(double degreesFahrenheit) {
        // Inverse of the formula above: 212 °F gives (212 - 32) × 5 / 9 = 100 °C; the double
        // literals keep the arithmetic out of integer division.
        return ((degreesFahrenheit - 32.0) * 5.0 / 9.0) ;
    }

}
