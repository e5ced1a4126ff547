/*
 * Builds localized date strings. formatDateLabel picks a month, weekday and day pattern, adds the
 * year only when the date's year differs from today's, and can wrap the result in relative and
 * first/last sticky-header templates. formatYearMonth gives a year-and-month string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;

import j$.util.DesugarTimeZone;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateLabels {

    public static String formatDateLabel(Context context, long dateMillis, boolean isRelativeLabel, boolean isFirstLabel, boolean isLastLabel) {
        Calendar today = UtcDateUtils.getTodayCalendar();
        Calendar dateISO = UtcDateUtils.getUtcCalendarOf(null);
        dateISO.setTimeInMillis(dateMillis);

        String str;
        // Compares the year of today's calendar with the year of a UTC calendar set to dateMillis.
        if (today.get(Calendar.YEAR) == dateISO.get(Calendar.YEAR)) {
            Locale locale = Locale.getDefault();
            // On API 24 and above a skeleton format is used; older versions use DateFormat style 0
            // in UTC, so both pre-24 branches produce the same text.
            if (Build.VERSION.SDK_INT >= 24) {
                str = UtcDateUtils.getSkeletonFormat("MMMMEEEEd", locale).format(new Date(dateMillis));
            } else {
                DateFormat dateFormat = DateFormat.getDateInstance(0, locale);
                dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                str = dateFormat.format(new Date(dateMillis));
            }
        } else {
            Locale locale = Locale.getDefault();
            if (Build.VERSION.SDK_INT >= 24) {
                str = UtcDateUtils.getSkeletonFormat("yMMMMEEEEd", locale).format(new Date(dateMillis));
            } else {
                DateFormat dateFormat = DateFormat.getDateInstance(0, locale);
                dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                str = dateFormat.format(new Date(dateMillis));
            }
        }
        // The relative template is applied first, so the sticky templates wrap the already wrapped
        // string; with both first and last set, only the first template is used.
        if (isRelativeLabel) {
            str = String.format(context.getString(R.string.relative_label_date_this_day), str);
        }
        if (isFirstLabel) {
            return String.format(context.getString(R.string.league_schedule_groups_date_sticky_first), str);
        }
        if (isLastLabel) {
            return String.format(context.getString(R.string.league_schedule_groups_date_sticky_last), str);
        }
        return str;
    }

    /**
     * On API 24 and above uses a year-month skeleton in the default locale; older versions call
     * DateUtils.formatDateTime with a fixed flag value and a null context.
     */
    public static String formatYearMonth(long utcTimeMillis) {
        if (Build.VERSION.SDK_INT >= 24) {
            return UtcDateUtils.getSkeletonFormat("yMMMM", Locale.getDefault()).format(new Date(utcTimeMillis));
        }
        return DateUtils.formatDateTime(null, utcTimeMillis, 8228);
    }
}
