package unnamed;

public final class Sentinel {
    /**
     * Unique marker compared by identity; it equals no other value.
     */
    public static final Object SENTINEL = new Object();
}
