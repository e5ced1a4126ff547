/*
 * Date picker state that holds an optional selected day and the displayed year, built on the
 * displayed-month handling in BaseDatePickerState. The selection is converted through the
 * inherited calendarModel, kept in a MutableState field and exposed as UTC milliseconds. Changing
 * the year first moves the displayed month to the month of the selected day.
 */
package unnamed;

import java.util.Locale;

import kotlin.ranges.IntRange;

public final class DatePickerDateState extends BaseDatePickerState {
    public final MutableState<CalendarDay> selectedDate;
    public final MutableState<PickerMode> displayedYear;

    public DatePickerDateState(Long initialSelectedDateMillis, Long initialDisplayedMonthMillis, IntRange yearRange, int initiallyDisplayedYear, PageStyle locale, Locale locale2) {
        super(initialDisplayedMonthMillis, yearRange, locale, locale2);
        CalendarDay calendarDay = null;
        if (initialSelectedDateMillis != null) {
            CalendarDay candidate = calendarModel.toCalendarDay(initialSelectedDateMillis);
            // Only keep the initial selection when its year is inside the allowed range
            if (yearRange.e(candidate.year)) {
                calendarDay = candidate;
            }
        }
        this.selectedDate = androidx.compose.runtime.i.g(calendarDay);
        this.displayedYear = androidx.compose.runtime.i.g(new PickerMode(initiallyDisplayedYear));
    }

    public final int getYear() {
        return ((PickerMode) ((MutableStateImpl) this.displayedYear).getValue()).value;
    }

    /**
     * Returns null when no day is selected, and otherwise that day's utcTimeMillis.
     */
    public final Long getSelectedDateMillis() {
        Long l = null;
        CalendarDay calendarDay = (CalendarDay) ((MutableStateImpl) this.selectedDate).getValue();
        if (calendarDay != null) {
            return Long.valueOf(calendarDay.utcTimeMillis);
        }
        return l;
    }

    /**
     * If a day is selected, the displayed month is first set to the start of the month that
     * contains it. The new year is stored after that.
     */
    public final void setYear(int i) {
        Long selectedDateMillis = getSelectedDateMillis();
        if (selectedDateMillis != null) {
            setDisplayedMonthMillis(calendarModel.monthOf(selectedDateMillis.longValue()).startMillis);
        }
        ((MutableStateImpl) this.displayedYear).setValue(new PickerMode(i));
    }
}
