/*
 * Immutable ratio stored as a fraction, so 25 percent is held as 0.25 and asPercent multiplies it
 * back by 100.
 */
package com.ralrevio.common.datatypes;

public class Percent {

    private final double fraction;

    private Percent(double fraction) {
        this.fraction = fraction;
    }

    public static Percent fromFraction(double fraction) {
        return new Percent(fraction);
    }

    public static Percent fromPercent(double percent) {
        // There is no range check, so 150 percent is kept as 1.5 and negative values pass through
        // too.
        double fraction = percent / 100f;
        return new Percent(fraction);
    }

    public double asFraction() {
        return fraction;
    }

    public double asPercent() {
        return fraction * 100f;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Percent [fraction=");
        builder.append(fraction);
        builder.append("]");
        return builder.toString();
    }

}
