package com.ralrevio.common.datatypes;

/**
 * immutable support for a time period of any duration up to Long.MAX_VALUE. There are helper convenience methods for various common units.
 * 
 */
public class TimePeriod {

    public static final TimePeriod SECOND = fromSeconds(1);

    public static final TimePeriod MINUTE = fromMinutes(1);

    public static final TimePeriod _10HOUR = fromHours(10);

    public static final TimePeriod HOUR = fromHours(1);

    public static final TimePeriod DAY = fromDays(1);

    public static final TimePeriod MAX = TimePeriod.fromMs(Long.MAX_VALUE);

    public static final TimePeriod ZERO = TimePeriod.fromMs(0L);

    private final long mMilliseconds;

    private TimePeriod(long milliseconds) {
        // Stores the magnitude only, so a period never carries a sign: fromMs(-5000) equals
        // fromMs(5000).
        mMilliseconds = Math.abs(milliseconds);
    }

    public TimePeriod add(long milliseconds) {
        // A negative argument shrinks the period, but the result is folded back to its magnitude.
        // For example, 5 s add(-8000) gives 3 s, not zero.
        return TimePeriod.fromMs(mMilliseconds + milliseconds);
    }

    public TimePeriod add(TimePeriod timePeriod) {
        return TimePeriod.fromMs(mMilliseconds + timePeriod.mMilliseconds);
    }

    public double asDays() {
        return mMilliseconds / 86400000.0;
    }

    public double asHours() {
        return mMilliseconds / 3600000.0;
    }

    public long asMilliseconds() {
        return mMilliseconds;
    }

    public double asMin() {
        return mMilliseconds / 60000.0;
    }

    public double asMinutes() {
        return mMilliseconds / 60000.0;
    }

    public long asMs() {
        return mMilliseconds;
    }

    public double asSeconds() {
        return mMilliseconds / 1000.0;
    }

    public double asUs() {
        // Multiplies in double, so the microsecond value is not limited to the long range.
        return (mMilliseconds * 1000.0);
    }

    /**
     * @return time between two time instants.
     */
    public static TimePeriod between(TimeInstant begin, TimeInstant end) {
        // Argument order does not matter because the difference is taken as absolute.
        return fromMs(Math.abs(begin.asMillisecondsSinceRef() - end.asMillisecondsSinceRef()));
    }

    public static TimePeriod betweenMilliseconds(long beginMs, long endMs) {
        return fromMs(Math.abs(beginMs - endMs));
    }

    /**
     * Compares values instead of subtracting them, so the result never depends on narrowing a long
     * difference to int.
     */
    public static int compare(TimePeriod tp1, TimePeriod tp2) {
        if (tp1.mMilliseconds < tp2.mMilliseconds) {
            return -1;

        } else if (tp1.mMilliseconds > tp2.mMilliseconds) {
            return +1;

        } else {
            return 0;
        }
    }

    public int compare(TimePeriod compareTo) {
        return compare(this, compareTo);
    }

    /**
     * Convert milliseconds to human readable string like 1h9m2s22ms
     */
    public static String convertMillisecondsToHumanReadable(long milliseconds) {
        // The sign is dropped, so the output never starts with a minus. Example: 3,742,022 ms
        // gives "1h2m22s22ms".
        long ms = Math.abs(milliseconds);

        StringBuilder sb = new StringBuilder();

        // Each unit is written only when the remainder reaches it. Zero units in between are
        // skipped, so 3,600,500 ms gives "1h500ms".
        if (ms >= 3600000) {
            long h = ms / 3600000;
            ms = ms % 3600000;

            sb.append(h);
            sb.append("h");
        }

        if (ms >= 60000) {
            long m = ms / 60000;
            ms = ms % 60000;

            sb.append(m);
            sb.append("m");
        }

        if (ms >= 1000) {
            long s = ms / 1000;
            ms = ms % 1000;

            sb.append(s);
            sb.append("s");
        }

        // Zero milliseconds are omitted unless nothing else was written. So 0 gives "0ms" and
        // 60,000 gives "1m".
        if (ms > 0 || sb.length() == 0) {
            sb.append(ms);
            sb.append("ms");
        }

        return sb.toString().trim();
    }

    /**
     * Provide formatting of this time period using the following tokens
     * 
     * [D] - Days i.e. 1 [h] - Hours 0-23 i.e. 2 [H] - Hours i.e. 49 [m] - Minutes 0 - 59 i.e. 3 [M] - Minutes i.e. 123 [s]
     * - Seconds 0 - 59 i.e. 4 [S] - Seconds i.e. 456 [xxx] - Milliseconds i.e. 300 [xx] - Centiseconds i.e. 30 [x] - Deciseconds
     * i.e. 3
     */
    public static String formatMilliseconds(long milliseconds, String formatString) {
        // Upper-case tokens hold the whole period in that unit. Lower-case tokens wrap: hours at
        // 24, minutes and seconds at 60. Example 7,384,567 ms: [H]=2, [M]=123, [m]=3, [S]=7384,
        // [s]=4, [xxx]=567, [xx]=56, [x]=5.
        long mins = milliseconds / 60000;
        long h = milliseconds / 3600000;
        long hh = h % 24;
        long days = milliseconds / 86400000;
        long secs = milliseconds / 1000;
        long ss = secs % 60;
        long ms = milliseconds % 1000;
        // xxx holds ms / 10 and fills the [xx] token. The [xxx] token is filled from ms.
        long xxx = ms / 10;
        long x = ms / 100;
        long MM = mins % 60;

        // Brackets stop one token from matching inside another, and replacements are digits only.
        // So no substitution creates a token for a later one, and the order of these lines does
        // not change the result.
        formatString = formatString.replace("[D]", days + ""); // EG 1
        formatString = formatString.replace("[HH]", pad2(h)); // EG 02, 49
        formatString = formatString.replace("[H]", h + ""); // EG 2, 49
        formatString = formatString.replace("[hh]", pad2(hh)); // EG 02
        formatString = formatString.replace("[h]", hh + ""); // EG 2
        formatString = formatString.replace("[MM]", pad2(mins)); // EG 09, 123
        formatString = formatString.replace("[M]", mins + ""); // EG 9, 123
        formatString = formatString.replace("[mm]", pad2(MM)); // EG 09
        formatString = formatString.replace("[m]", MM + ""); // EG 9
        formatString = formatString.replace("[SS]", pad2(secs)); // EG 02, 456
        formatString = formatString.replace("[S]", secs + ""); // EG 2, 456
        formatString = formatString.replace("[ss]", pad2(ss)); // EG 02
        formatString = formatString.replace("[s]", ss + ""); // EG 2
        formatString = formatString.replace("[xxx]", pad3(ms)); // EG 022, 799
        formatString = formatString.replace("[xx]", pad2(xxx)); // EG 02, 79
        formatString = formatString.replace("[x]", x + ""); // EG 0, 7

        return formatString;
    }

    /**
     * return time period from adding provided time period arguments.
     */
    public static TimePeriod fromAdditionOf(TimePeriod... timePeriods) {
        // No arguments yields a zero period.
        long timePeriodMs = 0;
        for (TimePeriod timePeriod : timePeriods) {
            timePeriodMs += timePeriod.asMilliseconds();
        }
        return new TimePeriod(timePeriodMs);
    }

    public static TimePeriod fromDays(double days) {
        // The cast truncates toward zero: fromDays(1.5) is 129,600,000 ms.
        return new TimePeriod((long) (days * 86400000));
    }

    public static TimePeriod fromHours(double hours) {
        return new TimePeriod((long) (hours * 3600000));
    }

    public static TimePeriod fromMilliseconds(long milliseconds) {
        return new TimePeriod(milliseconds);
    }

    public static TimePeriod fromMin(double minutes) {
        return new TimePeriod((long) (minutes * 60000));
    }

    public static TimePeriod fromMinutes(double minutes) {
        return new TimePeriod((long) (minutes * 60000));
    }

    public static TimePeriod fromMs(long milliseconds) {
        return new TimePeriod(milliseconds);
    }

    public static TimePeriod fromSeconds(double seconds) {
        // (long) truncates, so fromSeconds(1.9999) is 1999 ms. A negative input becomes its
        // magnitude.
        return new TimePeriod((long) (seconds * 1000));
    }

    /**
     * 0->"00" 9->"09" 10->"10" 99->"99" 100->"100"
     */
    private static String pad2(long i) {
        // Pads only below 10. Values of 100 or more print in full, as the [HH] and [SS] examples
        // show.
        if (i < 10)
            return "0" + i;
        else
            return i + "";
    }

    /**
     * 0->"000" 9->"009" 10->"010" 99->"099" 100->"100"
     */
    private static String pad3(long i) {
        if (i < 10)
            return "00" + i;
        else if (i < 100)
            return "0" + i;
        else
            return i + "";
    }

    /**
     * @return absolute difference between the two time periods
     */
    public static TimePeriod subtract(TimePeriod timePeriodA, TimePeriod timePeriodB) {
        // Argument order does not matter because the constructor keeps the magnitude: subtract(2
        // s, 5 s) is 3 s.
        return new TimePeriod(timePeriodA.mMilliseconds - timePeriodB.mMilliseconds);
    }

    /**
     * @return time period that has elapsed from the given upTime (uses upTimeMs)
     */
    public static TimePeriod upTimeElapsed(long upTimeMs) {
        return fromMs(upTimeElapsedMs(upTimeMs));
    }

    /**
     * @return time that has elapsed from the given upTime in ms (uses upTimeMs)
     */
    public static long upTimeElapsedMs(long upTimeMs) {
        // upTimeMs must come from upTimeMs(), the same monotonic clock. Wall-clock millisecond
        // values are not comparable with it.
        long now = upTimeMs();
        // A start time later than now is rejected with an exception instead of giving a zero or
        // negative duration.
        if (upTimeMs > now) {
            throw new IllegalArgumentException("upTimeMs=" + now + " previousUpTimeMs=" + upTimeMs);
        }
        return now - upTimeMs;
    }

    public static boolean upTimeHasElapsed(long previousUpTimeMs, long durationMs) {
        return upTimeElapsedMs(previousUpTimeMs) >= durationMs;
    }

    /**
     * @return monotonic milliseconds, not affected by time of day changes.
     */
    public static long upTimeMs() {
        // System.nanoTime has an arbitrary origin. These values are only meaningful as differences
        // within one process.
        return System.nanoTime() / 1000000;
    }

    public boolean isPositive() {
        return mMilliseconds > 0;
    }

    public boolean isZero() {
        return mMilliseconds == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;

        TimePeriod that = (TimePeriod) obj;
        // equals and hashCode both use only the stored magnitude, so they stay consistent.
        return (mMilliseconds == that.mMilliseconds);
    }

    /**
     * Formats with the first non-null format whose threshold (day, 10 hours, hour, minute)
     * this time period reaches; otherwise uses the last format.
     * 
     * Use null for optional format parameters to omit processing them.
     * 
     * @param _DFmt format string that includes [D]
     * @param _10HFmt format string that includes [h] or [hh]
     * @param _HFmt format string that includes [h] or [hh]
     * @param _MFmt format string that includes [m] or [mm]
     * @return display string
     */
    public String format(String _DFmt, String _10HFmt, String _HFmt, String _MFmt, String _NFmt) {
        // Thresholds are checked from largest to smallest, and a null format skips its tier. _NFmt
        // is the fallback for every shorter period and must be non-null.
        if (_DFmt != null && compare(DAY) >= 0) {
            return format(_DFmt);
        }
        if (_10HFmt != null && compare(_10HOUR) >= 0) {
            return format(_10HFmt);
        }
        if (_HFmt != null && compare(HOUR) >= 0) {
            return format(_HFmt);
        }
        if (_MFmt != null && compare(MINUTE) >= 0) {
            return format(_MFmt);
        }
        return format(_NFmt);
    }

    /**
     * as format(String format) but uses the first format for periods of a minute or more
     * and the second format for shorter periods.
     * 
     * @param hMmSSFormatString
     * @param mmSSFormatString
     */
    public String format(String hMmSSFormatString, String mmSSFormatString) {
        if (this.compare(MINUTE) >= 0) {
            return format(hMmSSFormatString);
        } else {
            return format(mmSSFormatString);
        }
    }

    /**
     * As formatMilliseconds but specifies underlying milliseconds for convenience.
     */
    public String format(String formatString) {
        return formatMilliseconds(asMilliseconds(), formatString);
    }

    public TimePeriod nearestSecond() {
        // Math.round rounds halves up: 2,500 ms becomes 3,000 ms.
        return fromSeconds((double) Math.round(asSeconds()));
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (int) (mMilliseconds ^ (mMilliseconds >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return convertMillisecondsToHumanReadable(mMilliseconds);
    }

}
