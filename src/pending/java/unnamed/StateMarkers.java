package unnamed;

public final class StateMarkers {
    public static final int DEFAULT_FLAGS = 0;
    public static final SentinelMarker NONE = new SentinelMarker("NONE", 0);
    public static final SentinelMarker PENDING = new SentinelMarker("PENDING", 0);

    /**
     * A null value is replaced by nullSentinel, so the wrapper never holds null.
     */
    public static final wol wrap(Object initialValue) {
        if (initialValue == null) {
            initialValue = StateSentinels.nullSentinel;
        }
        return new wol<>(initialValue);
    }
}
