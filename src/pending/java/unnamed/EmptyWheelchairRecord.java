/*
 * Stands for a wheelchair-pushes record with no times, offsets or metadata: every getter returns
 * null, and toString reports a fixed description with count 0.
 */
package unnamed;

import j$.time.Instant;
import j$.time.ZoneOffset;

public final class EmptyWheelchairRecord implements IntervalHealthRecord {
    @Override
    public final RecordMetadata getMetadata() {
        return null;
    }

    @Override
    public final ZoneOffset getStartZoneOffset() {
        return null;
    }

    @Override
    public final Instant getEndTime() {
        return null;
    }

    @Override
    public final ZoneOffset getEndZoneOffset() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, so any two instances are equal, while null and other
        // classes are not.
        if (!(obj instanceof EmptyWheelchairRecord)) {
            return false;
        }
        return true;
    }

    @Override
    public final Instant getStartTime() {
        return null;
    }

    @Override
    public final int hashCode() {
        ((Object) null).getClass();
        throw null;
    }

    @Override
    public final String toString() {
        // The text is constant and does not read the getters.
        return "WheelchairPushesRecord(startTime=null, startZoneOffset=null, endTime=null, endZoneOffset=null, count=0, metadata=null)";
    }
}
