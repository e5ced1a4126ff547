package com.jalrilia.api.helper.util.preference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * How the date preferences store a date (year-month-day) and the date their picker opens on when
 * none is stored (today).
 */
public final class DatePreference {
    private DatePreference() {
    }

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }

    public static Calendar getDefaultCalendar() {
        return Calendar.getInstance();
    }
}
