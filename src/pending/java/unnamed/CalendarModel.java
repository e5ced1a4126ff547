/*
 * Converts between epoch milliseconds and calendar days and months, reading instants in the UTC
 * zone. The month-producing methods all build their result through createMonth, which also records
 * how far the first day sits from the locale's first day of the week. Parsing and formatting get
 * formatters from PatternCache, which stores them in the inherited b_4 map. Weekday names and the
 * first day of the week are computed once, in the constructor.
 */
package unnamed;

import j$.time.DayOfWeek;
import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.LocalTime;
import j$.time.ZoneId;
import j$.time.ZoneOffset;
import j$.time.chrono.Chronology;
import j$.time.format.DateTimeFormatter;
import j$.time.format.DateTimeFormatterBuilder;
import j$.time.format.DateTimeParseException;
import j$.time.format.DecimalStyle;
import j$.time.format.FormatStyle;
import j$.time.format.TextStyle;
import j$.time.temporal.WeekFields;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.enums.EnumEntriesKt;

public final class CalendarModel extends xi2 {
    public static final ZoneId UTC_ZONE = ZoneId.of("UTC");
    public final int firstDayOfWeek;
    public final ArrayList dayNames;

    public CalendarModel(Locale locale) {
        super(locale);
        this.firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek().getValue();
        vo7 daysOfWeek = DayNames.DAYS_OF_WEEK;
        // Names are collected in DayOfWeek enum order, Monday first, and are not rotated to
        // firstDayOfWeek. Each pair holds the full standalone name, then the narrow one.
        ArrayList arrayList = new ArrayList<>(daysOfWeek.a());
        int count = daysOfWeek.a();
        for (int index = 0; index < count; index++) {
            DayOfWeek dayOfWeek = (DayOfWeek) daysOfWeek.get(index);
            String fullName = dayOfWeek.getDisplayName(TextStyle.FULL_STANDALONE, locale);
            String narrowName = dayOfWeek.getDisplayName(TextStyle.NARROW_STANDALONE, locale);
            arrayList.add(new Pair(fullName, narrowName));
        }
        this.dayNames = arrayList;
    }

    public final bj2 createMonth(LocalDate date) {
        // Counts the blank cells before day one. For example, a Wednesday (3) in a Sunday-first
        // locale (7) gives 3 - 7 = -4, which wraps to 3.
        int value = date.getDayOfWeek().getValue() - this.firstDayOfWeek;
        int daysFromStartOfWeek = value < 0 ? value + 7 : value;
        long j = date.D(LocalTime.MIDNIGHT).z(UTC_ZONE).toInstant().toEpochMilli();
        return new bj2(date.getYear(), date.getMonthValue(), date.lengthOfMonth(), j, daysFromStartOfWeek);
    }

    @Override
    public final bj2 e(int year, int month) {
        return createMonth(LocalDate.of(year, month, 1));
    }

    @Override
    public final bj2 f(long epochMillis) {
        // withDayOfMonth(1) snaps any instant to its month, so millis from mid-month give the same
        // record as millis from the first.
        return createMonth(Instant.ofEpochMilli(epochMillis).atZone(UTC_ZONE).withDayOfMonth(1).toLocalDate());
    }

    @Override
    public final bj2 g(ti2 date) {
        return createMonth(LocalDate.of(date.b, date.c, 1));
    }

    @Override
    public final ti2 h() {
        // Today's date comes from the system clock and default zone, but the stored millis are
        // built with UTC_ZONE.
        LocalDate now = LocalDate.now();
        int year = now.getYear();
        int month = now.getMonthValue();
        int dayOfMonth = now.getDayOfMonth();
        long utcMillis = now.D(LocalTime.MIDNIGHT).z(UTC_ZONE).toInstant().toEpochMilli();
        return new ti2(utcMillis, year, month, dayOfMonth);
    }

    @Override
    public final List<Pair<String, String>> i() {
        return this.dayNames;
    }

    @Override
    public final ti2 j(String text, String pattern, Locale locale) {
        DateTimeFormatter formatter = PatternCache.getFormatter(pattern, locale, b_4);
        // Text that does not match the pattern gives null instead of an exception.
        try {
            LocalDate parse = LocalDate.parse(text, formatter);
            int year = parse.getYear();
            int month = parse.getMonth().getValue();
            int dayOfMonth = parse.getDayOfMonth();
            long utcMillis = parse.D(LocalTime.MIDNIGHT).z(UTC_ZONE).toInstant().toEpochMilli();
            return new ti2(utcMillis, year, month, dayOfMonth);
        } catch (DateTimeParseException unused) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return "CalendarModel";
    }

    @Override
    public final bj2 k(bj2 month, int i) {
        // A count of zero or less returns the given month object itself.
        if (i <= 0) {
            return month;
        }
        // Adds whole months to the date stored in month.e. For example, two months from a January
        // record gives March.
        return createMonth(Instant.ofEpochMilli(month.e).atZone(UTC_ZONE).toLocalDate().plusMonths(i));
    }

    public static final class DayNames {
        public static final vo7 DAYS_OF_WEEK = EnumEntriesKt.enumEntries(DayOfWeek.values());
    }

    public static final class PatternCache {
        public static DateTimeFormatter getFormatter(String pattern, Locale locale, LinkedHashMap cache) {
            // The key joins the pattern and the language tag, so one pattern used in two locales
            // gets two formatters.
            String key = "" + pattern + locale.toLanguageTag();
            Object dateTimeFormatter = cache.get(key);
            if (dateTimeFormatter == null) {
                // DecimalStyle.of(locale) makes digits and signs follow the locale rather than the
                // standard style.
                dateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
                cache.put(key, dateTimeFormatter);
            }
            return (DateTimeFormatter) dateTimeFormatter;
        }
    }

    @Override
    public final String a(long epochMillis, String pattern, Locale locale) {
        DateTimeFormatter formatter = PatternCache.getFormatter(pattern, locale, b_4);
        return Instant.ofEpochMilli(epochMillis).atZone(UTC_ZONE).toLocalDate().format(formatter);
    }

    @Override
    public final tc6 c(Locale locale) {
        // Takes the locale's SHORT date pattern, with no time part, for the locale's chronology.
        return zi2.b(DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, Chronology.ofLocale(locale), locale));
    }

    @Override
    public final int d() {
        return this.firstDayOfWeek;
    }

    @Override
    public final ti2 b(long epochMillis) {
        LocalDate date = Instant.ofEpochMilli(epochMillis).atZone(UTC_ZONE).toLocalDate();
        int year = date.getYear();
        int month = date.getMonthValue();
        int dayOfMonth = date.getDayOfMonth();
        // Truncates to the start of the day: millis at 15:30 UTC come back as 00:00 UTC on that
        // same day.
        long utcMillis = 1000L * date.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        return new ti2(utcMillis, year, month, dayOfMonth);
    }
}
