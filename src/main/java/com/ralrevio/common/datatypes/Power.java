/*
 * Immutable power value in watts, built directly or as torque times angular speed, and turned back
 * into torque for a given angular speed. Equality, hashing and the sign checks all read the same
 * stored watts, and toString formats through a shared, locked formatter.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Power {

    private static final DecimalFormat sDecimalFormat = new DecimalFormat("#.00");

    private final double watts;

    private Power(double watts) {
        this.watts = watts;
    }

    public static Power fromTorque(Torque torque, AngularSpeed angularSpeed) {
        double newtonMeters = torque.asNewtonMeters();
        double radiansPerSecond = angularSpeed.asRadiansPerSecond();
        // Power equals torque times angular speed, so 10 N·m at 5 rad/s gives 50 W.
        double watts = newtonMeters * radiansPerSecond;
        return new Power(watts);
    }

    public static Power fromWatts(double watts) {
        return new Power(watts);
    }

    /**
     * Same product as the Torque overload, but it returns raw watts as a double instead of a
     * Power.
     */
    public static double fromTorque(double newtonMeters, double radiansPerSecond) {
        return newtonMeters * radiansPerSecond;
    }

    public static double watts_to_kjPerHr(double watts) {
        // One watt is 3600 J per hour, or 3.6 kJ per hour, so 100 W gives 360 kJ/h.
        return watts * 3.6;
    }

    public Torque asTorque(AngularSpeed angularSpeed) {
        double radiansPerSecond = angularSpeed.asRadiansPerSecond();
        // Inverse of fromTorque, so 50 W at 5 rad/s gives 10 N·m; zero angular speed gives
        // infinity, or NaN when watts is also zero.
        double newtonMeters = watts / radiansPerSecond;
        return Torque.fromNewtonMeters(newtonMeters);
    }

    public double asWatts() {
        return watts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Power power = (Power) o;

        return Double.doubleToLongBits(watts) == Double.doubleToLongBits(power.watts);
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(watts);
        return 31 + (int) (temp ^ (temp >>> 32));
    }

    public boolean isNegative() {
        // For NaN, isNegative, isPositive and isZero all return false.
        return watts < 0f;
    }

    public boolean isPositive() {
        return watts > 0f;
    }

    public boolean isZero() {
        // Uses ==, so -0.0 counts as zero here even though equals tells 0.0 and -0.0 apart.
        return watts == 0f;
    }

    @Override
    public String toString() {
        synchronized (sDecimalFormat) {
            return sDecimalFormat.format(watts) + " watts";
        }
    }

}
