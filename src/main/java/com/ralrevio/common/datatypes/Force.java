/*
 * Immutable force value stored in newtons, with bit-based equality and a two-decimal toString that
 * locks its shared formatter.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Force {

    private static final DecimalFormat sDecimalFormat = new DecimalFormat("#.00");

    private final double newtons;

    private Force(double newtons) {
        this.newtons = newtons;
    }

    public static Force fromNewtons(double newtons) {
        return new Force(newtons);
    }

    public double asNewtons() {
        return newtons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Force force = (Force) o;

        // Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, in line with hashCode.
        return Double.doubleToLongBits(newtons) == Double.doubleToLongBits(force.newtons);
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(newtons);
        return 31 + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        // Locks the shared formatter because DecimalFormat is not thread-safe; 3 N prints as "3.00
        // N".
        synchronized (sDecimalFormat) {
            return sDecimalFormat.format(newtons) + " N";
        }
    }

}
