package unnamed;

/**
 * A FIT timestamp: whole seconds since 1989-12-31 00:00 UTC.
 */
public class DateTime {

    /**
     * The uint32 invalid value 0xFFFFFFFF, as read into an int.
     */
    public static final int INVALID_TIME = 0xFFFFFFFF;

    /**
     * 1989-12-31 00:00 UTC in milliseconds since 1970.
     */
    private static final long FIT_EPOCH_MS = 631065600000L;

    private final long mTimestamp;

    public DateTime(long timestamp) {
        mTimestamp = timestamp;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public java.util.Date getDate() {
        return new java.util.Date(FIT_EPOCH_MS + mTimestamp * 1000);
    }
}
