/*
 * Holds a pressure as a single double in newtons per square meter and converts it to and from
 * millibar; static helpers also convert between N/m² and psi. Factories take a value in some unit
 * and turn it into N/m², and the getters convert back on each call, so the stored value is the
 * only per-instance state.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Pressure {

    /**
     * Shared by every instance; DecimalFormat is not thread-safe, so toString locks on it. The
     * pattern prints at least two decimals and drops a lone leading zero, so 0.5 shows as ".50".
     */
    private static final DecimalFormat DF2 = new DecimalFormat("#.00");

    private final double newtonPerMeterSquared;

    // ********************************************************************************************
    // BUILDERS
    // ********************************************************************************************

    private Pressure(double newtonPerMeterSquared) {
        this.newtonPerMeterSquared = newtonPerMeterSquared;
    }

    public static Pressure fromMillibar(double millibar) {
        double np2 = millibar_to_NpM2(millibar);
        return new Pressure(np2);
    }

    public static Pressure fromNewtonPerMeterSquared(double newtonPerMeterSquared) {
        return new Pressure(newtonPerMeterSquared);
    }

    public static Pressure fromNpM2(double newtonPerMeterSquared) {
        return new Pressure(newtonPerMeterSquared);
    }

    // ********************************************************************************************
    // GETTERS
    // ********************************************************************************************

    public double asMillibar() {
        return NpM2_to_millibar(newtonPerMeterSquared);
    }

    public double asNewtonPerMeterSquared() {
        return newtonPerMeterSquared;
    }

    public double asNpM2() {
        return newtonPerMeterSquared;
    }


    // ********************************************************************************************
    // TO/FROM STRING METHODS
    // ********************************************************************************************

    @Override
    public String toString() {
        synchronized (DF2) {
            return DF2.format(newtonPerMeterSquared) + " N/m2";
        }
    }

    // ********************************************************************************************
    // UTILITY METHODS
    // ********************************************************************************************

    //--------------------------------------------------------------------------------------------

    public static double NpM2_to_millibar(double val) {
        // One millibar is 100 N/m², so 101325 N/m² gives 1013.25 mbar.
        return val / 100;
    }

    public static double NpM2_to_psi(double val) {
        // The factor is the reciprocal of the 6894.76 used in psi_to_NpM2, so 6894.76 N/m² gives
        // about 1.0 psi.
        return 0.000145038 * val;
    }

    //--------------------------------------------------------------------------------------------

    public static double millibar_to_NpM2(double val) {
        return 100*val;
    }
    
    public static double psi_to_NpM2(double val) {
        return 6894.76*val;
    }

}
