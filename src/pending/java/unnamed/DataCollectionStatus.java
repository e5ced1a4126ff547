/*
 * Immutable value pairing two collection statuses with a session sampling rate; the no-argument
 * constructor supplies defaults, and equality, hash and string all cover the three fields.
 */
package unnamed;

public final class DataCollectionStatus {
    public final CollectionStatus performance;
    public final CollectionStatus crashlytics;
    public final double sessionSamplingRate;

    public DataCollectionStatus(CollectionStatus performance, CollectionStatus crashlytics, double sessionSamplingRate) {
        // getClass() throws NullPointerException for a null status, so both status fields are
        // never null and hashCode can call them directly.
        performance.getClass();
        crashlytics.getClass();
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    public DataCollectionStatus() {
        this(CollectionStatus.COLLECTION_SDK_NOT_INSTALLED, CollectionStatus.COLLECTION_SDK_NOT_INSTALLED, 1.0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataCollectionStatus)) {
            return false;
        } else {
            DataCollectionStatus that = (DataCollectionStatus) other;
            // Statuses are compared by reference; the rate uses Double.compare, so NaN equals NaN
            // and 0.0 differs from -0.0, in line with doubleToLongBits in hashCode.
            if (performance != that.performance) {
                return false;
            } else if (crashlytics != that.crashlytics) {
                return false;
            } else {
                return Double.compare(sessionSamplingRate, that.sessionSamplingRate) == 0;
            }
        }
    }

    public int hashCode() {
        int performanceHash = performance.hashCode();
        int crashlyticsHash = crashlytics.hashCode();
        long rateBits = Double.doubleToLongBits(sessionSamplingRate);
        // Standard 31-based combination; the rate's 64 bits are folded to an int by XORing the
        // high half into the low, the same folding Double.hashCode uses.
        return (performanceHash * 31 + crashlyticsHash) * 31 + (int) (rateBits ^ rateBits >>> 32);
    }

    public String toString() {
        // DoubleAppender.appendWithSuffix receives the builder, the rate and ')' to finish the
        // string.
        return DoubleAppender.appendWithSuffix(new StringBuilder("DataCollectionStatus(performance=").append(performance).append(", crashlytics=").append(crashlytics).append(", sessionSamplingRate="), sessionSamplingRate, ')');
    }
}
