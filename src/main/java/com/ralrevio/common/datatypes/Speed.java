/*
 * Represents a speed stored as a double in meters per second, with factories and getters for km/h,
 * mph, meters per minute, feet per minute, and paces in minutes per kilometer or mile. Pace
 * conversions divide a fixed constant by the value, and the reverse direction caps slow or zero
 * speeds at a default pace. Static helpers hold the unit arithmetic that the instance methods
 * delegate to, and formatMetersPerSecond fills bracketed tokens in a template with the three main
 * units.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;
import java.util.Locale;

public class Speed implements Comparable<Speed> {

    public static final Speed ZERO = fromMetersPerSecond(0);

    /**
     * Shared by all instances and not thread-safe, so toString locks on it while formatting.
     */
    private static final DecimalFormat sDecimalFormat = new DecimalFormat("#.00");

    private final double metersPerSecond;

    // ********************************************************************************************
    // BUILDERS
    // ********************************************************************************************

    private Speed(double metersPerSecond) {
        this.metersPerSecond = metersPerSecond;
    }

    public static Speed fromAngularSpeed(AngularSpeed angularSpeed, Circle circle) {
        // Uses the circle's circumference in meters as the distance covered per revolution.
        return fromAngularSpeed(angularSpeed.asRevolutionsPerMinute(),
                circle.getCircumference().asMeters());
    }

    public static Speed fromDistance(Distance distance, TimePeriod period) {
        // A zero period divides by zero and yields infinity or NaN under double arithmetic rather
        // than throwing.
        double metersPerSecond = distance.asMeters() / period.asSeconds();
        return new Speed(metersPerSecond);
    }

    public static Speed fromKilometersPerHour(double kph) {
        return new Speed(kph_to_mps(kph));
    }

    public static Speed fromKph(double kph) {
        return new Speed(kph_to_mps(kph));
    }

    public static Speed fromMetersPerMinute(double metersPerMinute) {
        // Example: 120 meters per minute becomes 2 m/s.
        return new Speed(metersPerMinute / 60);
    }

    public static Speed fromMetersPerSecond(double metersPerSecond) {
        return new Speed(metersPerSecond);
    }

    public static Speed fromMilesPerHour(double mph) {
        return new Speed(mph_to_mps(mph));
    }

    public static Speed fromMinutesPerKilometer(double minutesPerKilometer) {
        return new Speed(convertMinutesPerKilometerToMetersPerSecond(minutesPerKilometer));
    }

    public static Speed fromMinutesPerMile(double minutesPerMile) {
        return new Speed(convertMinutesPerMileToMetersPerSecond(minutesPerMile));
    }

    public static Speed fromMph(double mph) {
        return new Speed(mph_to_mps(mph));
    }

    public static Speed fromMps(double mps) {
        return new Speed(mps);
    }

    // ********************************************************************************************
    // GETTERS
    // ********************************************************************************************

    public double asFeetPerMinute() {
        // 3.2808399 is feet per meter; 1 m/s gives about 196.85 feet per minute.
        return metersPerSecond * 60 * 3.2808399;
    }

    public double asKilometersPerHour() {
        return mps_to_kph(metersPerSecond);
    }

    public double asKph() {
        return mps_to_kph(metersPerSecond);
    }

    public double asMetersPerMinute() {
        return metersPerSecond * 60;
    }

    public double asMetersPerSecond() {
        return metersPerSecond;
    }

    public double asMilesPerHour() {
        return mps_to_mph(metersPerSecond);
    }

    public double asMinutesPerKilometer() {
        // Paces slower than 99.999 minutes per kilometer, including a speed of zero, are reported
        // as 99.999.
        return convertMetersPerSecondToMinutesPerKilometer(metersPerSecond, 99.999);
    }

    public double asMinutesPerMile() {
        return convertMetersPerSecondToMinutesPerMile(metersPerSecond, 99.999);
    }

    public double asMph() {
        return mps_to_mph(metersPerSecond);
    }

    public double asMps() {
        return metersPerSecond;
    }

    public TimePeriod asTimePeriodPerKilometer() {
        return TimePeriod.fromMinutes(asMinutesPerKilometer());
    }

    public TimePeriod asTimePeriodPerMile() {
        return TimePeriod.fromMinutes(asMinutesPerMile());
    }

    @Override
    public int compareTo(Speed speed) {
        // Double.compare orders NaN above all values and -0.0 below 0.0, which agrees with equals.
        return Double.compare(metersPerSecond, speed.metersPerSecond);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Speed other = (Speed) obj;
        // Bit-pattern comparison makes NaN equal itself and keeps 0.0 and -0.0 apart.
        if (Double.doubleToLongBits(metersPerSecond) != Double
                .doubleToLongBits(other.metersPerSecond))
            return false;
        return true;
    }

    public String format(String fmt) {
        // Tokens such as [KPH1] in the pattern are replaced; see formatMetersPerSecond.
        return formatMetersPerSecond(this, fmt);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(metersPerSecond);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean isNegative() {
        return metersPerSecond < 0;
    }

    public boolean isPositive() {
        return metersPerSecond > 0;
    }

    public boolean isZero() {
        return metersPerSecond == 0;
    }

    // ********************************************************************************************
    // TO/FROM STRING METHODS
    // ********************************************************************************************

    @Override
    public String toString() {
        synchronized (sDecimalFormat) {
            return sDecimalFormat.format(metersPerSecond) + " mps";
        }
    }

    @Deprecated
    public String toString(String indent) {
        // Builds one labelled line per unit, each prefixed by the indent, with no newline after
        // the last.
        StringBuilder sb = new StringBuilder();
        sb.append(indent).append(" asKilometersPerHour ").append(asKilometersPerHour()).append("\n");
        sb.append(indent).append(" asMetersPerSecond ").append(asMetersPerSecond()).append("\n");
        sb.append(indent).append(" asMilesPerHour ").append(asMilesPerHour()).append("\n");
        sb.append(indent).append(" asMinutesPerKilometer ").append(asMinutesPerKilometer()).append("\n");
        sb.append(indent).append(" asMinutesPerMile ").append(asMinutesPerMile());
        return sb.toString();
    }

    // ********************************************************************************************
    // UTILITY METHODS
    // ********************************************************************************************

    public static Speed fromAngularSpeed(double rpm, double circumferenceMeters) {
        // Each revolution covers one circumference, so distance per minute is circumference times
        // rpm. Example: 60 rpm on a 2 m circumference gives 120 m/min, i.e. 2 m/s.
        return Speed.fromMetersPerMinute(circumferenceMeters * rpm);
    }

    public static double mps_to_kph(double mps) {
        return mps * 3.6;
    }

    public static double mps_to_mph(double mps) {
        // 2.23693629 is mph per m/s; mph_to_mps divides by the same constant, so the two convert
        // back consistently.
        return mps * 2.23693629;
    }

    @Deprecated
    public static double convertKilometersPerHourToMilesPerHour(double kilometersPerHour) {
        return kilometersPerHour * 0.621371;
    }

    @Deprecated
    public static double convertMetersPerSecondToKilometersPerHour(double metersPerSecond) {
        return mps_to_kph(metersPerSecond);
    }

    @Deprecated
    public static double convertMetersPerSecondToMilesPerHour(double metersPerSecond) {
        return mps_to_mph(metersPerSecond);
    }

    @Deprecated
    public static double convertMilesPerHourToKilometersPerHour(double milesPerHour) {
        return mph_to_kph(milesPerHour);
    }

    @Deprecated
    public static double convertMilesPerHourToMetersPerSecond(double milesPerHour) {
        return mph_to_mps(milesPerHour);
    }

    public static double convertMinutesPerKilometerToMetersPerSecond(
            double minutesPerKilometer) {
        // 16.6667 is 1000 m divided by 60 s, so 5 minutes per kilometer gives about 3.33 m/s; a
        // pace of 0 yields infinity under double division.
        return 16.6667 / minutesPerKilometer;
    }

    public static double convertMinutesPerMileToMetersPerSecond(double minutesPerMile) {
        // 26.8224 is one mile in meters divided by 60, so 8 minutes per mile gives 3.3528 m/s.
        return 26.8224 / minutesPerMile;
    }

    public static String formatMetersPerSecond(Speed speed, String fmt) {
        double kph = speed.asKilometersPerHour();
        double mph = speed.asMilesPerHour();
        double mps = speed.asMetersPerSecond();
        // Locale.US fixes the decimal separator to a dot whatever the device locale.
        Locale locale = Locale.US;
        // The 0-digit tokens cast to int, which truncates toward zero, so 3.9 m/s becomes "3"; the
        // other tokens round to one or two decimals. Tokens absent from the template leave it
        // unchanged, and each replace covers every occurrence.
        fmt = fmt.replace("[MPS0]", (int) mps + "");
        fmt = fmt.replace("[MPS1]", String.format(locale, "%.1f", mps)); // #0.0
        fmt = fmt.replace("[MPS2]", String.format(locale, "%.2f", mps)); // #0.00
        fmt = fmt.replace("[KPH0]", (int) kph + "");
        fmt = fmt.replace("[KPH1]", String.format(locale, "%.1f", kph)); // #0.0
        fmt = fmt.replace("[KPH2]", String.format(locale, "%.2f", kph)); // #0.00
        fmt = fmt.replace("[MPH0]", (int) mph + "");
        fmt = fmt.replace("[MPH1]", String.format(locale, "%.1f", mph)); // #0.0
        fmt = fmt.replace("[MPH2]", String.format(locale, "%.2f", mph)); // #0.00
        return fmt;
    }

    //--------------------------------------------------------------------------------------------

    public static double convertMetersPerSecondToMinutesPerKilometer(double metersPerSecond, double defaultPaceMinutesPerKilometer) {
        // Zero speed has no finite pace, so the caller's default is returned.
        if (metersPerSecond == 0) {
            return defaultPaceMinutesPerKilometer;
        } else {
            // The sign of the speed is ignored, and the default also serves as an upper cap.
            // Example with default 99.999: 2 m/s gives 8.33, while 0.1 m/s gives 166.7 and is
            // capped to 99.999.
            return Math.min(defaultPaceMinutesPerKilometer, 16.6667 /
                    Math.abs(metersPerSecond));
        }
    }

    public static double convertMetersPerSecondToMinutesPerMile(double metersPerSecond, double defaultPaceMinutesPerMile) {
        if (metersPerSecond == 0) {
            return defaultPaceMinutesPerMile;
        } else {
            // Same rule as the kilometer version with the per-mile constant; 4 m/s gives 6.71
            // minutes per mile.
            return Math.min(defaultPaceMinutesPerMile, 26.8224 /
                    Math.abs(metersPerSecond));
        }
    }

    public static double kph_to_mph(double kph) {
        return kph * 0.621371;
    }

    public static double kph_to_mps(double kph) {
        // Example: 36 km/h becomes 10 m/s.
        return kph / 3.6;
    }

    public static double mph_to_kph(double mph) {
        return mph * 1.60934;
    }

    public static double mph_to_mps(double mph) {
        return mph / 2.23693629;
    }

}
