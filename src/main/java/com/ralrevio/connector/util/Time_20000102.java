/*
 * Converts between TimeInstant and a millisecond count measured from midnight of the reference day
 * in the pattern string below, taken in the device's default time zone. The offset is computed
 * once at class load; decode adds it and encode subtracts it, so the two are exact inverses.
 */
package com.ralrevio.connector.util;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import unnamed.ErrorReporter;


/**
 * Times with an epoch of Jan 2nd 2000 (a Sunday, local time) instead of the epoch of 1970.
 */
public class Time_20000102 {

    private static final Logger L = new Logger("Time_20000102");
    private static final String TAG = "Time_20000102";

    private static final long firstSundayMsSinceRef;

    static {
        DateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US);
        // The default zone is read only here, so changing it later does not move the offset.
        sdf.setTimeZone(TimeZone.getDefault());
        try {
            firstSundayMsSinceRef = sdf.parse("01/02/2000 00:00:00").getTime();
        } catch (ParseException e) {
            ErrorReporter.fail(e.getMessage());
            throw new ExceptionInInitializerError(e);
        }
    }

    public static TimeInstant decode(long ms) {
        TimeInstant now = TimeInstant.fromMillisecondsSinceRef(firstSundayMsSinceRef + ms);
        L.v("decode", ms, ">>", now);
        return now;
    }

    public static long encode(TimeInstant instant) {
        long ms = instant.asMillisecondsSinceRef() - firstSundayMsSinceRef;
        L.v("encode", ms, "<<", instant);
        return ms;
    }

}
