/*
 * Holds an amount of work in joules. Instances are built only through fromJoules, and two values
 * are compared by their exact double bits.
 */
package com.ralrevio.common.datatypes;

/**
 * Immutable amount of mechanical work kept in joules.
 */
public class Work {

    private final double joules;

    private Work(double joules) {
        this.joules = joules;
    }

    public static Work fromJoules(double joules) {
        return new Work(joules);
    }

    public double asJoules() {
        return joules;
    }

    public double asKilojoules() {
        // For example, 2500 joules gives 2.5 kilojoules.
        return joules / 1000;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // Comparing bit patterns makes NaN equal to itself and 0.0 unequal to -0.0, which keeps
        // equals consistent with hashCode.
        return Double.doubleToLongBits(joules) == Double.doubleToLongBits(((Work) o).joules);
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(joules);
        return 31 + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public String toString() {
        return joules + " joules";
    }
}
