/*
 * Implements StateHolder without storing any data. getMetadata returns null, and equals accepts
 * any instance of this type, so no two instances are told apart.
 */
package unnamed;

public final class HeartRateVariabilityRecord implements StateHolder {
    @Override // unnamed.StateHolder
    public final RecordMetadata getMetadata() {
        return null;
    }

    /**
     * Every HeartRateVariabilityRecord equals every other one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartRateVariabilityRecord)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // doubleToLongBits(0.0) is 0, so every instance hashes to 0, which agrees with equals
        // treating all instances as equal.
        return (int) Double.doubleToLongBits(0.0d);
    }

    public final String toString() {
        // Returns the same fixed text for every instance.
        return "HeartRateVariabilityRmssdRecord(time=null, zoneOffset=null, heartRateVariabilityMillis=0.0, metadata=null)";
    }
}
