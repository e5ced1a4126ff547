/*
 * Immutable value holding a month, a year and two activity totals, with equality, hashing and text
 * built from all four fields.
 */
package unnamed;

public final class MonthRecord {
    public final int month;
    public final int totalActivity;
    public final int totalDistance;
    public final int year;

    /**
     * Arguments come in the order month, year, totalActivity, totalDistance, which is also the
     * order that equals, hashCode and toString use.
     */
    public MonthRecord(final int month, final int year, final int totalActivity, final int totalDistance) {
        this.month = month;
        this.year = year;
        this.totalActivity = totalActivity;
        this.totalDistance = totalDistance;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonthRecord)) {
            return false;
        }
        final MonthRecord monthRecord = (MonthRecord) o;
        return this.month == monthRecord.month && this.year == monthRecord.year && this.totalActivity == monthRecord.totalActivity && this.totalDistance == monthRecord.totalDistance;
    }

    @Override
    public final int hashCode() {
        // For example month 2, year 3, activity 4 and distance 5 give ((2*31+3)*31+4)*31+5 =
        // 62594; large values wrap around silently.
        return ((this.month * 31 + this.year) * 31 + this.totalActivity) * 31 + this.totalDistance;
    }

    @Override
    public final String toString() {
        // The helper gets month, year and the first three labels, and the distance label and value
        // are appended below.
        final StringBuilder sb = StringAppender2.append(this.month, this.year, "MonthRecord(month=", ", year=", ", totalActivity=");
        sb.append(this.totalActivity);
        sb.append(", totalDistance=");
        sb.append(this.totalDistance);
        sb.append(")");
        return sb.toString();
    }
}
