package unnamed;

import java.util.HashMap;

/**
 * The date-time axis's label formats, one per time unit, each sent once set (a format's own changes
 * reach the axis).
 */
public final class DateTimeLabelFormats extends ObservableBase {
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

    public final void setMillisecond(TimeFormatPreference format) {
        this.millisecond = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setSecond(TimeFormatPreference format) {
        this.second = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setMinute(TimeFormatPreference format) {
        this.minute = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setHour(TimeFormatPreference format) {
        this.hour = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setDay(TimeFormatPreference format) {
        this.day = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setWeek(TimeFormatPreference format) {
        this.week = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setMonth(TimeFormatPreference format) {
        this.month = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }

    public final void setYear(TimeFormatPreference format) {
        this.year = format;
        format.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
