package unnamed;

/**
 * Checks on the observers a Lifecycle is given.
 */
public final class ObserverChecks {
    private ObserverChecks() {
    }

    /** Rejects an observer of a type the lifecycle can't drive; the message follows its name. */
    public static void reportInvalidObserver(Object observer, String message) {
        throw new IllegalArgumentException(observer + message);
    }
}
