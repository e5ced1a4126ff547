/*
 * Immutable length value that stores one double in meters and converts it to and from millimeters,
 * centimeters, inches, feet, decameters, kilometers and miles through static helper functions that
 * the factories and accessors share. Both arithmetic methods return a new instance built through
 * fromMeters, so an instance never changes after construction. Text output goes through
 * formatMeters, which replaces bracketed unit tokens in a caller-supplied pattern; formatKm and
 * formatMile pick one of two patterns by comparing the stored meters with one kilometer or one
 * mile. The shared DecimalFormat fields are used only inside synchronized blocks on the same
 * instance.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Distance implements Comparable<Distance> {

    /**
     * Created before the formatter fields during class initialization, which works because
     * fromMeters only calls the constructor.
     */
    public static final Distance ZERO = Distance.fromMeters(0f);

    /**
     * DF1, DF2 and DF3 print at most one, two or three fraction digits and drop trailing zeros,
     * while DF2_PADDED always prints exactly two, so 3.5 gives "3.5" from the first three and
     * "3.50" from the last.
     */
    private static final DecimalFormat DF1 = new DecimalFormat("##.#");
    private static final DecimalFormat DF2 = new DecimalFormat("##.##");
    private static final DecimalFormat DF2_PADDED = new DecimalFormat("#.00");
    private static final DecimalFormat DF3 = new DecimalFormat("##.###");

    /**
     * Every as* accessor derives its result from this value; no factory validates input, so it may
     * be negative, zero or NaN.
     */
    private final double meters;

    private Distance(double meters) {
        this.meters = meters;
    }

    public Distance add(Distance other) {
        // Nothing is clamped, so adding a negative distance lowers the total, and a null argument
        // throws NullPointerException on the field access.
        double meters = this.meters + other.meters;
        return Distance.fromMeters(meters);
    }

    public double asCentimeters() {
        return m_to_cm(meters);
    }

    public double asCm() {
        return m_to_cm(meters);
    }

    public double asDecameters() {
        // The float literal 10f is promoted to double, so 25 m gives exactly 2.5 decameters.
        return meters / 10f;
    }

    public double asFeet() {
        return m_to_ft(meters);
    }

    public double asFt() {
        return m_to_ft(meters);
    }

    public double asIn() {
        return m_to_in(meters);
    }

    public double asInches() {
        return m_to_in(meters);
    }

    public double asKilometers() {
        return m_to_km(meters);
    }

    public double asKm() {
        return m_to_km(meters);
    }

    public double asM() {
        return meters;
    }

    public double asMeters() {
        return meters;
    }

    public double asMi() {
        return m_to_mi(meters);
    }

    public double asMiles() {
        return m_to_mi(meters);
    }

    public double asMillimeters() {
        return m_to_mm(meters);
    }

    public double asMm() {
        return m_to_mm(meters);
    }

    @Override
    public int compareTo(Distance another) {
        // Double.compare puts -0.0 below 0.0 and treats NaN as equal to itself and above every
        // other value, which matches the bit-based equals.
        return Double.compare(this.meters, another.meters);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        Distance distance = (Distance) o;

        // Comparing bit patterns instead of using == makes NaN equal to NaN and 0.0 unequal to
        // -0.0, keeping equals consistent with compareTo and hashCode.
        return Double.doubleToLongBits(meters) == Double.doubleToLongBits(distance.meters);

    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(meters);
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves; equal objects
        // have equal bits and so hash alike.
        return 31 + (int) (temp ^ (temp >>> 32));
    }

    public String format(String pattern) {
        return formatMeters(this, pattern);
    }

    public String formatKm(String kmPatter, String mPattern) {
        // Exactly 1000 m already uses the kilometer pattern; 999.9 m falls back to mPattern.
        if (meters >= 1000)
            return formatMeters(this, kmPatter);
        else
            return formatMeters(this, mPattern);
    }

    public String formatMile(String milePatter, String shortPattern) {
        // The threshold is one mile, 1609.344 m, so 1609 m still uses shortPattern.
        if (meters >= mi_to_m(1))
            return formatMeters(this, milePatter);
        else
            return formatMeters(this, shortPattern);
    }

    public boolean isPositive() {
        // Zero, negative values and NaN all return false.
        return meters > 0f;
    }

    public Distance subtract(Distance other) {
        double meters = this.meters - other.meters;
        return Distance.fromMeters(meters);
    }

    @Override
    public String toString() {
        // DecimalFormat is not thread-safe, so the shared instance is locked; with "#.00" the
        // value 1.5 prints as "1.50 meters" and 0.5 as ".50 meters", because no integer digit is
        // required.
        synchronized (DF2_PADDED) {
            return DF2_PADDED.format(meters) + " meters";
        }
    }

    public static Distance fromCentimeters(double centimeters) {
        // cm_to_m divides by 100, so 250 cm becomes 2.5 m.
        double meters = cm_to_m(centimeters);
        return new Distance(meters);
    }

    public static Distance fromCm(double centimeters) {
        double meters = cm_to_m(centimeters);
        return new Distance(meters);
    }

    public static Distance fromDecameters(double decameters) {
        // Multiplying by 10 turns 3 decameters into 30 m.
        return fromMeters(decameters * 10f);
    }

    public static Distance fromInches(double inches) {
        double meters = in_to_m(inches);
        return new Distance(meters);
    }

    public static Distance fromKilometers(double kilometers) {
        return new Distance(km_to_m(kilometers));
    }

    /**
     * The int argument widens to double, so fromKm(3) and fromKm(3.0) both give 3000 m.
     */
    public static Distance fromKm(int kilometers) {
        return new Distance(km_to_m(kilometers));
    }

    public static Distance fromKm(double kilometers) {
        return new Distance(km_to_m(kilometers));
    }

    public static Distance fromM(double meters) {
        return new Distance(meters);
    }

    public static Distance fromMeters(double meters) {
        return new Distance(meters);
    }

    public static Distance fromMiles(double miles) {
        // mi_to_m multiplies by 1609.344, so 2 miles become 3218.688 m.
        double meters = mi_to_m(miles);
        return new Distance(meters);
    }

    public static Distance fromMillimeters(double millimeters) {
        double meters = mm_to_m(millimeters);
        return new Distance(meters);
    }

    public static Distance fromMm(double millimeters) {
        double meters = mm_to_m(millimeters);
        return new Distance(meters);
    }

    public static Distance fromSpeed(Speed speed, TimePeriod timePeriod) {
        // Meters per second times seconds: 5 m/s over 60 s gives 300 m, and a null argument throws
        // NullPointerException.
        double metersPerSecond = speed.asMetersPerSecond();
        double seconds = timePeriod.asSeconds();
        double meters = metersPerSecond * seconds;
        return fromMeters(meters);
    }

    /** a.k.a in_to_cm(inches) / 100.0 */
    public static double in_to_m(double inches) {
        // Goes through centimeters, so 10 in becomes 25.4 cm and then 0.254 m.
        return in_to_cm(inches) / 100.0;
    }

    /** a.k.a cm_to_in(meters * 100.0) */
    public static double m_to_in(double meters) {
        // Scales to centimeters first, so 0.254 m becomes 25.4 cm, which cm_to_in turns into 10
        // in.
        return cm_to_in(meters * 100.0);
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Conversion
    //
    // //////////////////////////////////////////////////////////////////////////////////////////////

    @Deprecated
    public static double convertCentimetersToInches(double cm) {
        // Each deprecated helper in this section computes the same result as one of the snake_case
        // conversions that follow it.
        return cm / 2.54;
    }

    @Deprecated
    public static double convertCentimetersToMeters(double cm) {
        return cm / 100;
    }

    @Deprecated
    public static double convertInchesToCentimeters(double in) {
        return in * 2.54;
    }

    /** @deprecated Use Distance.in_to_m(inches) */
    @Deprecated
    public static double convertInchesToMeters(double inches) {
        return in_to_m(inches);
    }

    @Deprecated
    public static double convertKilometersToMeters(double km) {
        return km * 1000;
    }

    @Deprecated
    public static double convertMetersToCentimeters(double meters) {
        return meters * 100;
    }

    @Deprecated
    public static double convertMetersToFeet(double meters) {
        return meters * 3.2808399;
    }

    @Deprecated
    public static double convertMetersToKilometers(double meters) {
        return meters / 1000;
    }

    @Deprecated
    public static double convertMetersToMiles(double meters) {
        return meters / 1609.344;
    }

    @Deprecated
    public static double convertMetersToMillimeters(double meters) {
        return meters * 1000;
    }

    /** @deprecated Use Distance.m_to_in(meters) */
    @Deprecated
    public static double convertMetersToInches(double meters) {
        return m_to_in(meters);
    }

    @Deprecated
    public static double convertMilesToMeters(double miles) {
        return miles * 1609.344;
    }

    @Deprecated
    public static double convertMillimetersToMeters(double millimeters) {
        return millimeters / 1000;
    }

    @Deprecated
    public static double convertsInchesToCentimeter(double inches) {
        return inches * 2.54;
    }

    public static double cm_to_in(double centimeters) {
        // Uses 2.54 cm per inch, so 25.4 cm gives 10 in.
        return centimeters / 2.54;
    }

    public static double cm_to_m(double centimeters) {
        return centimeters / 100f;
    }

    public static double in_to_cm(double inches) {
        return inches * 2.54;
    }

    public static double km_to_m(double kilometers) {
        return kilometers * 1000;
    }

    public static double m_to_cm(double meters) {
        return meters * 100;
    }

    public static double m_to_ft(double meters) {
        // Multiplies by feet per meter, so 100 m gives 328.08399 ft.
        return meters * 3.2808399;
    }

    public static double m_to_km(double meters) {
        return meters / 1000;
    }

    public static double m_to_mi(double meters) {
        // Divides by the same 1609.344 that mi_to_m multiplies by, so the two functions invert
        // each other up to rounding.
        return meters / 1609.344;
    }

    public static double m_to_mm(double meters) {
        return meters * 1000;
    }

    public static double mi_to_m(double miles) {
        return miles * 1609.344;
    }

    public static double mm_to_m(double millimeters) {
        return millimeters / 1000;
    }

    /*
     * returns string with following possible keyword replaced
     * 
     * [KM0]
     * [KM1]
     * [KM1-]
     * [KM2]
     * [KM2-]
     * [KM3-]
     * 
     * [MI0]
     * [MI1]
     * [MI1-]
     * [MI2]
     * [MI2-]
     * [MI3-]
     * 
     * [M0]
     * [M1]
     * [M1-]
     * [M2]
     * [M2-]
     * [M3-]
     * 
     * [FT0]
     * [FT1]
     * [FT1-]
     * [FT2]
     * [FT2-]
     * [FT3-]
     */
    public static String formatMeters(Distance distance, String pattern) {

        // All four unit values come once from the same stored meters, so every token in one
        // pattern describes the same distance.
        final double km = distance.asKilometers();
        final double miles = distance.asMiles();
        final double m = distance.asMeters();
        final double ft = distance.asFeet();

        String s = pattern;

        // Tokens are bracketed, so replacement order does not matter: "[M1]" never matches inside
        // "[M1-]" and "[M0]" never matches inside "[KM0]". The zero-decimal tokens truncate
        // instead of rounding, so 1999.9 m gives "1999" for [M0] and "1" for [KM0].
        s = s.replace("[M0]", "" + (int) m);
        // Fixed-decimal tokens use Locale.US, so the separator is always a period and trailing
        // zeros stay, as in "1.00" for [KM2] at 1000 m.
        s = s.replace("[M1]", String.format(Locale.US, "%.1f", m));
        s = s.replace("[M2]", String.format(Locale.US, "%.2f", m));

        s = s.replace("[KM0]", "" + (int) km);
        s = s.replace("[KM1]", String.format(Locale.US, "%.1f", km));
        s = s.replace("[KM2]", String.format(Locale.US, "%.2f", km));

        s = s.replace("[MI0]", "" + (int) miles);
        s = s.replace("[MI1]", String.format(Locale.US, "%.1f", miles));
        s = s.replace("[MI2]", String.format(Locale.US, "%.2f", miles));

        s = s.replace("[FT0]", "" + (int) ft);
        s = s.replace("[FT1]", String.format(Locale.US, "%.1f", ft));
        s = s.replace("[FT2]", String.format(Locale.US, "%.2f", ft));

        // Dash tokens use the shared formatters, which follow the default locale's symbols and
        // drop trailing zeros, so 1000 m gives "1" for [KM2-] and 1234.5 m gives "1.23".
        synchronized (DF1) {
            s = s.replace("[M1-]", DF1.format(m));
            s = s.replace("[KM1-]", DF1.format(km));
            s = s.replace("[MI1-]", DF1.format(miles));
            s = s.replace("[FT1-]", DF1.format(ft));
        }

        synchronized (DF2) {
            s = s.replace("[M2-]", DF2.format(m));
            s = s.replace("[KM2-]", DF2.format(km));
            s = s.replace("[MI2-]", DF2.format(miles));
            s = s.replace("[FT2-]", DF2.format(ft));
        }

        synchronized (DF3) {
            s = s.replace("[M3-]", DF3.format(m));
            s = s.replace("[KM3-]", DF3.format(km));
            s = s.replace("[MI3-]", DF3.format(miles));
            s = s.replace("[FT3-]", DF3.format(ft));
        }

        // Absent or unknown tokens stay as they are, so a pattern without brackets comes back
        // unchanged.
        return s;
    }

}
