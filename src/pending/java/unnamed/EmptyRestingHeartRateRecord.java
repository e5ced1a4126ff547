/*
 * A record with no metadata whose toString reports null time, null offset and zero beats per
 * minute. Any two instances are equal to each other.
 */
package unnamed;

public final class EmptyRestingHeartRateRecord implements StateHolder {
    @Override
    public final RecordMetadata getMetadata() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the class, so any two instances compare as equal.
        return this == obj || (obj instanceof EmptyRestingHeartRateRecord);
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "RestingHeartRateRecord(time=null, zoneOffset=null, beatsPerMinute=0, metadata=null)";
    }
}
