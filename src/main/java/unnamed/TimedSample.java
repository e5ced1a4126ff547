package unnamed;

/**
 * Exposes a long time value through getTimeUs and a separate availability flag.
 */
public interface TimedSample {
    long getTimeUs();

    boolean isAvailable();
}
