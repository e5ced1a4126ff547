/*
 * Wraps an instant as a long count of milliseconds since the Unix epoch, the same scale used by
 * System.currentTimeMillis, Date and Calendar. Factories build instances from calendars, dates,
 * seconds, days, formatted strings and the current clock, and arithmetic such as add or subtract
 * returns a new instance instead of changing this one. Calendar-based methods such as the midnight
 * helpers, ages and week or year work in the default time zone and locale. Static helpers convert
 * to and from second counts measured from the 2001 and FIT epochs.
 */
package com.ralrevio.common.datatypes;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeInstant implements Comparable<TimeInstant> {

    public static final TimeInstant ZERO = new TimeInstant(0);

    private static final long UNIX_SEC_2001 = 978307200L; // Jan 1st, 2001 in unix seconds since epoch

    /**
     * The FIT epoch, 1989-12-31 00:00 UTC, in unix seconds.
     */
    private static final long UNIX_SEC_1989 = 631065600L;
    
    /**
     * Shared by every instance and not thread-safe, so toString formats inside a synchronized
     * block; it uses the default time zone.
     */
    private static final SimpleDateFormat TO_STRING_FMT = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);

    /**
     * Milliseconds since the Unix epoch; negative values lie before it.
     */
    private final long mMillisecondsSinceRef;

    private TimeInstant mPreviousMidnight;

    // ********************************************************************************************
    // BUILDERS
    // ********************************************************************************************

    private TimeInstant(long millisecondsSinceRef) {
        this.mMillisecondsSinceRef = millisecondsSinceRef;
    }

    public static Calendar convertTimeInstantToCalendar(TimeInstant timeInstant) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the default zone and locale, so fields read from the result
        // are local.
        calendar.setTimeInMillis(timeInstant.asMs());
        return calendar;
    }

    public static TimeInstant eternity() {
        // Long.MAX_VALUE serves as the latest representable instant.
        return new TimeInstant(Long.MAX_VALUE);
    }

    public static TimeInstant fromCalendar(Calendar calendar) {
        return fromMs(calendar.getTimeInMillis());
    }
    public static TimeInstant fromDate(Date date) {
        return fromMs(date.getTime());
    }

    public static TimeInstant fromDaysSinceRef(double daysSinceRef) {
        // 8.64E07 is the number of milliseconds in a day; the cast truncates, so 1.5 days gives
        // 129,600,000 ms.
        return new TimeInstant((long) (daysSinceRef * 8.64E07));
    }

    public static TimeInstant fromMillisecondsSinceRef(long millisecondsSinceRef) {
        return new TimeInstant(millisecondsSinceRef);
    }

    public static TimeInstant fromMs(long milliseconds) {
        return new TimeInstant(milliseconds);
    }

    public static TimeInstant fromSecondsSinceRef(double secondsSinceRef) {
        // Fractions of a millisecond are dropped by the cast toward zero.
        return new TimeInstant((long) (secondsSinceRef * 1000.0));
    }

    public static TimeInstant fromSecondsSinceRef(long secondsSinceRef) {
        return new TimeInstant(secondsSinceRef * 1000L);
    }

    public static TimeInstant fromString(SimpleDateFormat sdf, String str) {
        try {
            // Any failure, including an unparseable string, yields null rather than an exception,
            // so callers must check the result.
            return fromDate(sdf.parse(str));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @see SimpleDateFormat
     */
    public static TimeInstant fromString(String pattern, String str) {
        // Parses with US locale rules, so month and day names are read in English, and in the
        // default time zone.
        return fromString(new SimpleDateFormat(pattern, Locale.US), str);
    }

    public static TimeInstant fromString(String pattern, String str, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
        sdf.setTimeZone(timeZone);
        return fromString(sdf, str);
    }

    public static TimeInstant nextMidnight() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        // Time fields are zeroed first to reach the start of today locally; adding a day of month
        // lets Calendar roll over month and year ends.
        rightNow.add(Calendar.DAY_OF_MONTH, 1);
        return fromCalendar(rightNow);
    }

    public static TimeInstant now() {
        return new TimeInstant(System.currentTimeMillis());
    }

    public static long nowMs() {
        return System.currentTimeMillis();
    }

    public static TimeInstant prevMidnight() {
        Calendar rightNow = Calendar.getInstance();
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        return fromCalendar(rightNow);
    }

    // ********************************************************************************************
    // GETTERS
    // ********************************************************************************************

    public TimeInstant add(TimePeriod period) {
        // Returns a new instance; this one is left as it was.
        return fromMs(mMillisecondsSinceRef + period.asMs());
    }

    public TimeInstant addMs(long ms) {
        return fromMs(mMillisecondsSinceRef + ms);
    }

    public Calendar asCalandar() {
        return convertTimeInstantToCalendar(this);
    }

    public Date asDate() {
        return new Date(mMillisecondsSinceRef);
    }

    public double asDaysSinceRef() {
        return mMillisecondsSinceRef / 8.64E07;
    }

    public double asHoursSinceRef() {
        return mMillisecondsSinceRef / 3.6E06;
    }

    public long asMillisecondsSinceRef() {
        return mMillisecondsSinceRef;
    }

    public double asMinutesSinceRef() {
        // The cast keeps the division in double so fractional minutes survive.
        return (double) mMillisecondsSinceRef / 60000.0;
    }

    public long asMs() {
        return mMillisecondsSinceRef;
    }

    public double asSecondsSince2001Ref() {
        // Example: the instant 978307200000 ms gives 0.0 seconds since the 2001 reference.
        return ms1970_to_sec2001(mMillisecondsSinceRef);
    }

    public double asSecondsSinceRef() {
        return (double) mMillisecondsSinceRef / 1000.0;
    }

    @Override
    public int compareTo(TimeInstant other) {
        return Long.compare(mMillisecondsSinceRef, other.mMillisecondsSinceRef);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TimeInstant other = (TimeInstant) obj;
        if (mMillisecondsSinceRef != other.mMillisecondsSinceRef)
            return false;
        return true;
    }

    public String format(@DateTimeStyle.DateTimeStyleEnum Integer intDateStyle,
            @DateTimeStyle.DateTimeStyleEnum Integer intTimeStyle) {

        // Null selects which parts are shown: both styles give date and time, one gives only that
        // part, and neither gives an empty string. Formatters come from DateFormat in the default
        // locale.
        if ((intDateStyle != null) && (intTimeStyle != null)) {
            return DateFormat.getDateTimeInstance(intDateStyle,
                    intTimeStyle).format(asDate());
        } else if ((intDateStyle != null)) {
            return DateFormat.getDateInstance(intDateStyle).format(asDate());
        } else if ((intTimeStyle != null)) {
            return DateFormat.getTimeInstance(intTimeStyle).format(asDate());
        }

        return "";
    }

    public TimePeriod getAge() {
        return TimePeriod.fromMilliseconds(getAgeMs());
    }

    public long getAgeInMidnights() {
        // Counts local midnights between this instant and the current time.
        return getAgeInMidnights(TimeInstant.now());
    }

    public long getAgeInMidnights(TimeInstant thisTime) {
        // Get offset of other time and convert to fractional days
        int thisOffsetMs = TimeZone.getDefault().getOffset(thisTime.asMs());
        // Adding each instant's own zone offset before truncating to whole days turns a UTC day
        // count into a local calendar-day count, so the difference is the number of local
        // midnights crossed. Example at offset 0: 23:00 on one day and 01:00 the next are two
        // hours apart but give 1.
        double thisOffsetDays = thisOffsetMs / 8.64E07;
        
        // Add offset to this time in days and truncate remainder
        long thisDays = (long) (thisTime.asDaysSinceRef() + thisOffsetDays);
        
        // Get offset of this time and convert to fractional days        
        int otherOffsetMs = TimeZone.getDefault().getOffset(asMs());
        double otherOffsetDays = otherOffsetMs / 8.64E07;
        
        // Add offset to time instant in days and truncate remainder
        long otherDays = (long) (asDaysSinceRef() + otherOffsetDays);
        
        // Positive when thisTime falls on a later local day than this instant.
        return thisDays - otherDays;
    }

    public int getAgeInYears() {
        Calendar dob = asCalandar();
        Calendar today = Calendar.getInstance();

        // An instant after the present counts as age 0.
        if (dob.after(today)) {
            return 0;
        }

        int year1 = today.get(Calendar.YEAR);
        int year2 = dob.get(Calendar.YEAR);
        int age = year1 - year2;

        int month1 = today.get(Calendar.MONTH);
        int month2 = dob.get(Calendar.MONTH);

        // The year difference drops by one until the birthday month and day have been reached this
        // year; for example a year gap of 24 with the birthday on day 15 of the current month and
        // today on day 10 gives 23.
        if (month2 > month1) {
            age--;

        } else if (month1 == month2) {
            int day1 = today.get(Calendar.DAY_OF_MONTH);
            int day2 = dob.get(Calendar.DAY_OF_MONTH);
            if (day2 > day1) {
                age--;
            }
        }

        return age;
    }

    public long getAgeMs() {
        // Positive for past instants and negative for future ones.
        return System.currentTimeMillis() - mMillisecondsSinceRef;
    }

    @Deprecated
    public long getMillisecondsSinceRef() {
        return mMillisecondsSinceRef;
    }

    public TimeInstant getNextMidnight() {
        Calendar calendar = getPreviousMidnight().asCalandar();
        // Adds a calendar day rather than a fixed 86,400,000 ms, so a local day that is shorter or
        // longer than 24 hours still lands on the next midnight.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return fromCalendar(calendar);
    }

    /**
     * Get value to add to UTC to get the local time in seconds
     */
    public int getOffsetFromUtcSecs() {
        // TimeZone.getOffset includes any daylight saving in effect at this instant; dividing by
        // 1000 turns milliseconds into seconds.
        int offsetFromUtcMs = TimeZone.getDefault().getOffset(mMillisecondsSinceRef);
        return offsetFromUtcMs / 1000; 
    }

    public TimeInstant getPreviousMidnight() {
        Calendar rightNow = asCalandar();
        rightNow.set(Calendar.HOUR_OF_DAY, 0);
        rightNow.set(Calendar.MINUTE, 0);
        rightNow.set(Calendar.SECOND, 0);
        rightNow.set(Calendar.MILLISECOND, 0);
        return fromCalendar(rightNow);
    }

    public int getWeekOfYear() {
        Calendar cal = asCalandar();
        // Week numbering follows the default locale's first-day-of-week and minimal-days rules.
        return cal.get(Calendar.WEEK_OF_YEAR);
    }

    public int getYear() {
        Calendar cal = asCalandar();
        return cal.get(Calendar.YEAR);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the upper 32 bits into the lower ones so every bit of the long affects the hash.
        result = prime * result + (int) (mMillisecondsSinceRef ^ (mMillisecondsSinceRef >>> 32));
        return result;
    }

    public boolean isInFuture() {
        return mMillisecondsSinceRef > System.currentTimeMillis();
    }

    public TimeInstant nearestSecond() {
        // Math.round of a double returns a long, selecting the exact long overload; example: 1500
        // ms is 1.5 s, rounds to 2 and becomes 2000 ms.
        return fromSecondsSinceRef(Math.round(asSecondsSinceRef()));
    }

    public TimeInstant subtract(TimePeriod duration) {
        return fromMs(asMs() - duration.asMs());
    }

    public TimeInstant subtractMs(long ms) {
        return fromMs(asMs() - ms);
    }

    @Override
    public String toString() {
        synchronized (TO_STRING_FMT) {
            // The raw millisecond count follows the formatted date, as in "yyyy/MM/dd HH:mm:ss
            // (ms)".
            return format(TO_STRING_FMT) + " (" + mMillisecondsSinceRef + ")";
        }
    }

    // ********************************************************************************************
    // TO/FROM STRING METHODS
    // ********************************************************************************************

    public String format(String pattern) {
        // Builds a new formatter per call in the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(mMillisecondsSinceRef));
    }

    public String format(SimpleDateFormat fmt) {
        // The caller's formatter supplies the time zone and locale.
        return fmt.format(new Date(mMillisecondsSinceRef));
    }

    public String format(String pattern, TimeZone zone) {
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        sdf.setTimeZone(zone);
        return sdf.format(new Date(mMillisecondsSinceRef));
    }

    // ********************************************************************************************
    // UTILITY METHODS
    // ********************************************************************************************
    
    //--------------------------------------------------------------------------------------------

    public static double ms1970_to_sec2001(long ms1970) {
        // Dividing by 1000.0 keeps sub-second precision before the 2001 offset is subtracted.
        return ((double)ms1970 / 1000.0) - UNIX_SEC_2001;
    }

    public static long sec2001_to_ms1970(long sec2001) {
        // Inverse of ms1970_to_sec2001 for whole seconds: 0 gives 978307200000 ms.
        return (sec2001 + UNIX_SEC_2001) * 1000L;
    }

    public static long sec1989_to_ms1970(long sec1989) {
        // Example: 0 s since the FIT epoch gives 631065600000 ms.
        return (sec1989 + UNIX_SEC_1989) * 1000L;
    }

    // ********************************************************************************************
    // CONSTANTS
    // ********************************************************************************************

    public static class DateTimeStyle {
        /**
         * Full style
         */
        public static final int FULL = 0;

        /**
         * Long style
         */
        public static final int LONG = 1;

        /**
         * Medium style
         */
        public static final int MEDIUM = 2;

        /**
         * Short style
         */
        public static final int SHORT = 3;

        /**
         * The four values equal the DateFormat FULL, LONG, MEDIUM and SHORT constants, so format
         * can pass them straight through; SOURCE retention makes the check a lint hint only.
         */
        @IntDef(value = {
                FULL,
                LONG,
                MEDIUM,
                SHORT
        })
        @Retention(RetentionPolicy.SOURCE)
        public @interface DateTimeStyleEnum {
        }
    }
}
