/*
 * Builds a SessionTimeline from the repository's numeric samples. Each sample is paired with a
 * time stepped forward from startTime. The timeline records the start and end instants, each end's
 * own zone offset, the list of samples and a new RecordMetadata. The first constructor argument is
 * not stored.
 */
package unnamed;

import j$.time.Instant;
import j$.time.ZoneOffset;
import j$.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TimelineFactory2 implements Function0 {
    public final DateRangeRepository repository;
    public final ZonedDateTime startTime;
    public final ZonedDateTime endTime;

    public TimelineFactory2(HealthConnectPermissions apiModule, DateRangeRepository grantedPermissionList, ZonedDateTime startDate, ZonedDateTime endDate) {
        this.repository = grantedPermissionList;
        this.startTime = startDate;
        this.endTime = endDate;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.repository.samples;
        ZonedDateTime zonedDateTime = this.startTime;
        ZonedDateTime zonedDateTime2 = this.endTime;
        Instant instant = zonedDateTime.toInstant();
        Instant instant2 = zonedDateTime2.toInstant();
        // Offsets are read from each endpoint separately, so a range that crosses an offset change
        // keeps both offsets.
        ZoneOffset offset = zonedDateTime.getOffset();
        ZoneOffset zoneOffset = zonedDateTime2.getOffset();
        RecordMetadata metadata = new RecordMetadata();
        // The list is presized to the sample count, or 10 when the count is unknown.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        ArrayList arrayList3 = arrayList;
        Iterator it = arrayList3.iterator();
        // each sample is stamped one second after the previous one
        do {
            Iterator iterator = it;
            if (!iterator.hasNext()) break;
            // Each sample must be a Number, or this cast throws.
            long average = ((Number) iterator.next()).longValue();
            ZonedDateTime zonedDateTime3 = zonedDateTime;
            // The first sample is stamped one second after startTime, not at it. For example,
            // three samples land at start plus 1, 2 and 3 seconds, which can pass endTime when the
            // range is short.
            zonedDateTime3 = zonedDateTime3.plusSeconds(1L);
            arrayList2.add(new SessionTimeline.Sample(zonedDateTime3.toInstant(), average));
            zonedDateTime = zonedDateTime3;
        } while (true);
        return new SessionTimeline(instant, offset, instant2, zoneOffset, arrayList2, metadata);
    }
}
