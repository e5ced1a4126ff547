/*
 * A respiratory-rate record with no metadata whose instances all equal each other and print the
 * same fixed description.
 */
package unnamed;

public final class EmptyRespiratoryRateRecord implements RecordBase {
    @Override
    public final RecordMetadata getMetadata() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // With no fields to compare, the type check alone decides, so any two instances are equal.
        if (!(other instanceof EmptyRespiratoryRateRecord)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Double.doubleToLongBits(0.0);
        throw null;
    }

    @Override
    public final String toString() {
        return "RespiratoryRateRecord(time=null, zoneOffset=null, rate=0.0, metadata=null)";
    }
}
