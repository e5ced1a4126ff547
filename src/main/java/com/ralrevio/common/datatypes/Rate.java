/*
 * Represents an event rate stored as a double in events per second, with factories and getters
 * that scale by 60, 3600 or 1000 to handle minutes, hours and milliseconds. The
 * getEventsOverPeriod family turns a rate into an event count over a duration, either at a
 * constant rate or while the rate changes linearly from this rate to another. Equality, hashing
 * and comparison all work on the bit pattern or Double.compare of the stored value.
 */
package com.ralrevio.common.datatypes;

import java.text.DecimalFormat;

public class Rate {

    public static final Rate ZERO = new Rate(0);

    /**
     * Shared across threads, hence the synchronized block in toString.
     */
    private static final DecimalFormat sDecimalFormat = new DecimalFormat("#.00");

    private final double eventsPerSecond;

    // ********************************************************************************************
    // BUILDERS
    // ********************************************************************************************

    private Rate(double eventsPerSecond) {
        this.eventsPerSecond = eventsPerSecond;
    }

    public static Rate fromEventsPerHour(double eventsPerHour) {
        // Example: 7200 events per hour becomes 2 events per second.
        return new Rate(eventsPerHour / 3600);
    }

    public static Rate fromEventsPerMillisecond(double eventsPerMillisecond) {
        return new Rate(eventsPerMillisecond * 1000);
    }

    public static Rate fromEventsPerMinute(double epm) {
        return new Rate(epm / 60);
    }

    public static Rate fromEventsPerSecond(double eventsPerSecond) {
        return new Rate(eventsPerSecond);
    }

    // ********************************************************************************************
    // GETTERS
    // ********************************************************************************************

    public double asEventsPerHour() {
        return eventsPerSecond * 3600;
    }

    public double asEventsPerMillisecond() {
        return eventsPerSecond / 1000;
    }

    public double asEventsPerMinute() {
        return eventsPerSecond * 60;
    }

    public double asEventsPerSecond() {
        return eventsPerSecond;
    }

    public int compare(Rate rate) {
        return Double.compare(eventsPerSecond, rate.eventsPerSecond);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Rate other = (Rate) obj;
        // Comparing bit patterns makes NaN equal to NaN and 0.0 different from -0.0, matching
        // Double.compare in compare and the hash in hashCode.
        if (Double.doubleToLongBits(eventsPerSecond) != Double.doubleToLongBits(other.eventsPerSecond))
            return false;
        return true;
    }

    /**
     * This rate is the starting rate and the argument the ending rate; the count comes from the
     * static linear-ramp formula below.
     */
    public double getEventsOverPeriod(Rate rate, TimePeriod period) {
        return getEventsOverPeriod(asEventsPerSecond(), rate.asEventsPerSecond(), period.asMs());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        long temp;
        temp = Double.doubleToLongBits(eventsPerSecond);
        result = prime * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public boolean isNegative() {
        return eventsPerSecond < 0;
    }

    public boolean isPositive() {
        return eventsPerSecond > 0;
    }

    public boolean isZero() {
        return eventsPerSecond == 0;
    }

    // ********************************************************************************************
    // TO/FROM STRING METHODS
    // ********************************************************************************************

    @Override
    public String toString() {
        synchronized (sDecimalFormat) {
            // Example: 0.5 events per second prints ".50/sec, 30.00/min" because the pattern has
            // no forced integer digit.
            return sDecimalFormat.format(eventsPerSecond) + "/sec, "
                    + sDecimalFormat.format(asEventsPerMinute()) + "/min";
        }
    }

    // ********************************************************************************************
    // UTILITY METHODS
    // ********************************************************************************************

    public static int compare(Rate rate1, Rate rate2) {
        return Double.compare(rate1.eventsPerSecond, rate2.eventsPerSecond);
    }

    public double getEventsOverPeriod(long durationMs) {
        // Divides by 1000.0 so the millisecond count is not truncated by integer division: 1500 ms
        // at 2 events per second gives 3.0 events.
        double durationSec = durationMs / 1000.0;
        return asEventsPerSecond() * durationSec;
    }
    
    public double getEventsOverPeriod(Rate rate, double durationMs) {
        return getEventsOverPeriod(asEventsPerSecond(), rate.asEventsPerSecond(), durationMs);
    }

    /**
     * Counts events under a rate that changes linearly from start to end: end rate times duration
     * plus half the rate difference times duration, which equals the average rate times duration.
     * Example: start 2, end 4, 10000 ms gives 40 + (-20 / 2) = 30 events.
     */
    public static double getEventsOverPeriod(double startRateEps, double endRateEps, double durationMs) {
        double durationSec = durationMs / 1000;
        double eventsAtRate = endRateEps * durationSec;
        double eventsRampingUp = ((startRateEps - endRateEps) * durationSec) / 2;
        double eventsOverPeriod = eventsAtRate + eventsRampingUp;
        return eventsOverPeriod;
    }

    public double getEventsOverPeriod(TimePeriod period) {
        double eventsOverPeriod = asEventsPerSecond() * period.asSeconds();
        return eventsOverPeriod;
    }

    //--------------------------------------------------------------------------------------------

    public static double epm_to_eps(double val) {
        return val / 60;
    }

    public static double eps_to_epm(double val) {
        return val * 60;
    }

}
