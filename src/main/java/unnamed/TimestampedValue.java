/*
 * Pairs a fixed value with a mutable creation time in epoch milliseconds.
 */
package unnamed;

public final class TimestampedValue<V> {
    public final V value;
    public long timestamp;

    public TimestampedValue(V v) {
        this.value = v;
        this.timestamp = System.currentTimeMillis();
    }
}
