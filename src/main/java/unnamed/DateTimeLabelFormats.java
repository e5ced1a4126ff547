/*
 * Holds one label format per time unit, from millisecond to year, for a date-time axis, and turns
 * them into a nested map. Each setter stores the format, registers this object's observer on it,
 * then marks this object changed and notifies its own observers. toMap writes out only the units
 * that are set.
 */
package unnamed;

import java.util.HashMap;

/**
 * The date-time axis's label formats, one per time unit.
 */
public final class DateTimeLabelFormats extends ObservableBase {
    /**
     * Writing these public fields directly skips the observer registration and the notification
     * that the setters do.
     */
    public TimeFormatPreference millisecond;
    public TimeFormatPreference second;
    public TimeFormatPreference minute;
    public TimeFormatPreference hour;
    public TimeFormatPreference day;
    public TimeFormatPreference week;
    public TimeFormatPreference month;
    public TimeFormatPreference year;

    @Override
    public final HashMap toMap() {
        // The map always carries the wrapper id, and each unit appears only when set, as its own
        // nested map; with only hour set, the result has just the keys _wrapperID and hour.
        HashMap map = new HashMap();
        map.put("_wrapperID", this.wrapperId);
        if (this.millisecond != null) {
            map.put("millisecond", this.millisecond.toMap());
        }
        if (this.second != null) {
            map.put("second", this.second.toMap());
        }
        if (this.minute != null) {
            map.put("minute", this.minute.toMap());
        }
        if (this.hour != null) {
            map.put("hour", this.hour.toMap());
        }
        if (this.day != null) {
            map.put("day", this.day.toMap());
        }
        if (this.week != null) {
            map.put("week", this.week.toMap());
        }
        if (this.month != null) {
            map.put("month", this.month.toMap());
        }
        if (this.year != null) {
            map.put("year", this.year.toMap());
        }
        return map;
    }

    /**
     * Each setter needs a non-null format, since addObserver is called on it, and it notifies only
     * after the field and the observer link are both in place.
     */
    public final void setMillisecond(TimeFormatPreference millisecond) {
        this.millisecond = millisecond;
        // Registering this object's observer on the format lets a change inside the format reach
        // that observer.
        millisecond.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setSecond(TimeFormatPreference second) {
        this.second = second;
        second.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setMinute(TimeFormatPreference minute) {
        this.minute = minute;
        minute.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setHour(TimeFormatPreference hour) {
        this.hour = hour;
        hour.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setDay(TimeFormatPreference day) {
        this.day = day;
        day.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setWeek(TimeFormatPreference week) {
        this.week = week;
        week.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setMonth(TimeFormatPreference month) {
        this.month = month;
        month.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setYear(TimeFormatPreference year) {
        this.year = year;
        year.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
