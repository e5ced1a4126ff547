/*
 * Stores a torque in newton meters and turns it into power from an angular speed. It prints with
 * two decimals through one shared formatter.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Torque {

    /**
     * DecimalFormat is not thread-safe, so toString locks on this shared instance; 0.5 prints as
     * ".50 Nm" because the # drops the leading zero.
     */
    private static final DecimalFormat sDecimalFormat = new DecimalFormat("#.00");

    private final double newtonMeters;

    private Torque(double newtonMeters) {
        this.newtonMeters = newtonMeters;
    }

    public static Torque fromNewtonMeters(double newtonMeters) {
        return new Torque(newtonMeters);
    }

    public double asNewtonMeters() {
        return newtonMeters;
    }

    /**
     * Power in watts is torque times radians per second: 10 Nm at 5 rad/s gives 50 W.
     */
    public Power asPower(AngularSpeed angularSpeed) {
        return Power.fromWatts(newtonMeters * angularSpeed.asRadiansPerSecond());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        Torque that = (Torque) obj;
        // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps
        // equals consistent with hashCode.
        return Double.doubleToLongBits(newtonMeters) == Double.doubleToLongBits(that.newtonMeters);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(newtonMeters);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean isPositive() {
        return newtonMeters > 0;
    }

    @Override
    public String toString() {
        synchronized (sDecimalFormat) {
            return sDecimalFormat.format(newtonMeters) + " Nm";
        }
    }

}
