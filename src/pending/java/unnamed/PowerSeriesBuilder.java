/*
 * A supplier that turns the repository's list of numeric samples into a PowerSeries covering the
 * given start and end times. Each sample becomes a point in watts, and the points are timestamped
 * at one-second steps after the start. The series also records both instants, their zone offsets
 * and fresh metadata.
 */
package unnamed;

import j$.time.Instant;
import j$.time.ZoneOffset;
import j$.time.ZonedDateTime;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PowerSeriesBuilder implements Function0 {
    public final DateRangeRepository owner;

    public PowerSeriesBuilder(HealthConnectPermissions healthConnectPermissions, DateRangeRepository dateRangeRepository, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        this.owner = dateRangeRepository;
        this.startTime = zonedDateTime;
        this.endTime = zonedDateTime2;
    }

    public final ZonedDateTime endTime;
    public final ZonedDateTime startTime;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DateRangeRepository dateRangeRepository = this.owner;
        ArrayList arrayList = dateRangeRepository.samples;
        ZonedDateTime zonedDateTime = this.startTime;
        ZonedDateTime zonedDateTime2 = this.endTime;
        // These getClass calls throw NullPointerException when either time is null.
        zonedDateTime.getClass();
        zonedDateTime2.getClass();
        Instant instant = zonedDateTime.toInstant();
        instant.getClass();
        Instant instant2 = zonedDateTime2.toInstant();
        instant2.getClass();
        ZoneOffset offset = zonedDateTime.getOffset();
        ZoneOffset offset2 = zonedDateTime2.getOffset();
        SeriesMetadata metadata = new SeriesMetadata();
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(arrayList, 10));
        for (Number number : (ArrayList<Number>) arrayList) {
            // Each sample is read as a long, so fractional values are truncated.
            long watts = number.longValue();
            // Each sample is placed one second after the previous one.
            zonedDateTime = zonedDateTime.plusSeconds(1L);
            zonedDateTime.getClass();
            // For a start of 12:00:00 with three samples, the points fall at 12:00:01, 12:00:02
            // and 12:00:03, so no point sits at the start instant.
            Instant instant3 = zonedDateTime.toInstant();
            instant3.getClass();
            PowerValue.Companion.getClass();
            arrayList2.add(new PowerSeries.Point(instant3, new PowerValue(watts, PowerValue.PowerUnit.WATTS)));
        }
        // The series end is the constructor's end time, not the last point, so the points run past
        // it when there are more samples than seconds in the range.
        return new PowerSeries(instant, offset, instant2, offset2, arrayList2, metadata);
    }
}
