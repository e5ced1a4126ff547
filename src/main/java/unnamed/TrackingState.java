package unnamed;

/**
 * The serial console's tracked value (see SyncCommandHandler): the latest reading, the one saved
 * at the last sync command, and the two sums that the sync command clears.
 */
public final class TrackingState {
    public static TrackingState instance;
    public double latestValue;
    public double savedValue;
    public double accumulatedValue;
    public double accumulatedDelta;

    public static synchronized TrackingState getInstance() {
        if (instance == null) {
            instance = new TrackingState();
        }
        return instance;
    }
}
