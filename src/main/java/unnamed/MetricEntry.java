/*
 * Value object pairing a metric type with a progress value, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class MetricEntry {
    public final MetricType type;
    public final float progressBar;

    public MetricEntry(MetricType type, float progressBar) {
        this.type = type;
        this.progressBar = progressBar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricEntry)) {
            return false;
        }
        MetricEntry metricEntry = (MetricEntry) obj;
        if (this.type != metricEntry.type) {
            return false;
        }
        // Float.compare instead of == makes NaN equal to NaN and separates 0.0 from -0.0, which
        // matches the floatToIntBits used in hashCode.
        return Float.compare(this.progressBar, metricEntry.progressBar) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: a type hashing to 2 with progress 0.0 gives 2 * 31 + 0 = 62.
        int hashCode = this.type.hashCode() * 31;
        return Float.floatToIntBits(this.progressBar) + hashCode;
    }

    @Override
    public final String toString() {
        return "MetricEntry(type=" + this.type + ", progressBar=" + this.progressBar + ")";
    }

    /**
     * Progress starts at zero.
     */
    public MetricEntry(MetricType type) {
        this(type, 0.0F);
    }
}
