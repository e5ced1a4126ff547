/*
 * Immutable energy value stored in joules, with a kilojoule factory and accessor, bit-based
 * equality and a two-decimal toString that locks its shared formatter.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Energy {

    private static final DecimalFormat DF2 = new DecimalFormat("#.00");

    private final double joules;

    private Energy(double joules) {
        super();
        this.joules = joules;
    }

    public static Energy fromJoules(double joules) {
        return new Energy(joules);
    }

    public static Energy fromKilojoules(double kilojoules) {
        // 2.5 kJ becomes 2500 J, and asKilojoules divides by the same 1000.
        return new Energy(kilojoules * 1000);
    }

    public double asJoules() {
        return joules;
    }

    public double asKilojoules() {
        return joules / 1000;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Energy energy = (Energy) o;

        // Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, matching hashCode.
        return Double.doubleToLongBits(joules) == Double.doubleToLongBits(energy.joules);

    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(joules);
        return 31 + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        // DecimalFormat is not thread-safe, so the shared instance is locked; 12.5 J prints as
        // "12.50 joules".
        synchronized (DF2) {
            return DF2.format(joules) + " joules";
        }
    }

}
