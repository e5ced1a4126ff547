/*
 * Immutable record that pairs a timestamp with a payload list. The nested Span holds a label with
 * start and end times in milliseconds; no constructor checks ordering or null.
 */
package unnamed;

public final class TimedEntry {

    public final ImmutableArrayList payload;

    public final long timestamp;

    public static final class Span {
        public final String label;

        public final long startMillis;

        public final long endMillis;

        public Span(String label, long startMillis, long endMillis) {
            this.label = label;
            this.startMillis = startMillis;
            this.endMillis = endMillis;
        }
    }

    public TimedEntry(long timestamp, ImmutableArrayList payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
