/*
 * Log entry that carries a single text content and gives it value semantics. Equality and hash
 * code depend only on that content.
 */
package unnamed;

public final class LogContent extends TripRequestModel.TripSession.TripSessionSegment.LogEntry {
    public final String content;

    public LogContent(String str) {
        this.content = str;
    }

    @Override
    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogEntry with equal content counts as equal, not just another LogContent.
        if (obj instanceof TripRequestModel.TripSession.TripSessionSegment.LogEntry) {
            TripRequestModel.TripSession.TripSessionSegment.LogEntry logEntry = (TripRequestModel.TripSession.TripSessionSegment.LogEntry) obj;
            // A null content throws NullPointerException here and in hashCode, since the
            // constructor accepts null.
            if (this.content.equals(logEntry.getContent())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the content hash into the result.
        return 1000003 ^ this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "Log{content=" + this.content + "}";
    }
}
