/*
 * Builds a steps-cadence record that spans a start time and an end time, from a repository's
 * stored sample values. The record keeps both instants, their zone offsets and new metadata. The
 * HealthConnectPermissions constructor argument is not stored.
 */
package unnamed;

import j$.time.Instant;
import j$.time.ZoneOffset;
import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TimeRangeSupplier implements Function0 {
    public final DateRangeRepository hcaData;
    public final ZonedDateTime startTime;
    public final ZonedDateTime endTime;

    public TimeRangeSupplier(final HealthConnectPermissions data, final DateRangeRepository hcaData, final ZonedDateTime startTime, final ZonedDateTime endTime) {
        this.hcaData = hcaData;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke() {
        final ArrayList samples = this.hcaData.samples;
        ZonedDateTime startTime = this.startTime;
        final ZonedDateTime endTime = this.endTime;
        // Both instants and offsets are taken before the loop reassigns startTime, so the record
        // still begins at the original start.
        final Instant instant = startTime.toInstant();
        instant.getClass();
        final Instant instant2 = endTime.toInstant();
        instant2.getClass();
        final ZoneOffset offset = startTime.getOffset();
        final ZoneOffset offset2 = endTime.getOffset();
        final RecordMetadata metadata = new RecordMetadata();
        // The capacity is the sample count, because an ArrayList is a Collection.
        final ArrayList values2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(samples, 10));
        // Each sample is placed one second after the previous one, starting after the start time
        for (final Number next : (ArrayList<Number>) samples) {
            // Each element must be a Number, and longValue drops any fraction.
            final long value = next.longValue();
            // From a start T, three values get T+1s, T+2s and T+3s; the end time is not checked,
            // so more values than seconds in the range run past it.
            startTime = startTime.plusSeconds(1L);
            values2.add(new StepsCadenceRecord2.Sample(Objects.requireNonNull(startTime.toInstant()), value));
        }
        return new StepsCadenceRecord2(instant, offset, instant2, offset2, values2, metadata);
    }
}
