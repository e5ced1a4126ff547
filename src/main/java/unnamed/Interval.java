/*
 * Models an amount of time as one of four final classes: days, weeks, months or years. Each class
 * pairs an int count with a fixed ICU unit. Equality compares only the count, and only within the
 * same class, so Days(3) is not equal to Weeks(3). hashCode is the raw count, so Days(3) and
 * Weeks(3) share a hash while remaining unequal.
 */
package unnamed;

import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;

// Represents a time interval as a value and a unit
public interface Interval {
    int getValue();
    android.icu.util.TimeUnit getUnit();

    /**
     * Every instance carries MeasureUnit.DAY, whatever its count, including zero or negative
     * counts.
     */
    final class Days implements Interval {
        public final int value;
        public final TimeUnit unit = MeasureUnit.DAY;

        public Days(int value) {
            this.value = value;
        }

        @Override public int getValue() { return value; }
        @Override public TimeUnit getUnit() { return unit; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The pattern-matching instanceof rejects null and every other Interval class. The
            // unit field is not compared, because it is fixed per class.
            if (!(o instanceof Days days)) return false;
            return value == days.value;
        }

        /**
         * Returning the count directly keeps the hash consistent with equals, since equal
         * instances have equal counts.
         */
        @Override public int hashCode() { return value; }
        @Override public String toString() { return "Days(value=" + value + ")"; }
    }

    /**
     * Same shape as Days, with MeasureUnit.WEEK.
     */
    final class Weeks implements Interval {
        public final int value;
        public final TimeUnit unit = MeasureUnit.WEEK;

        public Weeks(int value) {
            this.value = value;
        }

        @Override public int getValue() { return value; }
        @Override public TimeUnit getUnit() { return unit; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Weeks weeks)) return false;
            return value == weeks.value;
        }

        @Override public int hashCode() { return value; }
        @Override public String toString() { return "Weeks(value=" + value + ")"; }
    }

    /**
     * Same shape as Days, with MeasureUnit.MONTH.
     */
    final class Months implements Interval {
        public final int value;
        public final TimeUnit unit = MeasureUnit.MONTH;

        public Months(int value) {
            this.value = value;
        }

        @Override public int getValue() { return value; }
        @Override public TimeUnit getUnit() { return unit; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Months months)) return false;
            return value == months.value;
        }

        @Override public int hashCode() { return value; }
        @Override public String toString() { return "Months(value=" + value + ")"; }
    }

    /**
     * Same shape as Days, with MeasureUnit.YEAR.
     */
    final class Years implements Interval {
        public final int value;
        public final TimeUnit unit = MeasureUnit.YEAR;

        public Years(int value) {
            this.value = value;
        }

        @Override public int getValue() { return value; }
        @Override public TimeUnit getUnit() { return unit; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Years years)) return false;
            return value == years.value;
        }

        @Override public int hashCode() { return value; }
        @Override public String toString() { return "Years(value=" + value + ")"; }
    }
}
