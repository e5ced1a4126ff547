package unnamed;

/**
 * Whether the observed activity is between its start and its stop.
 */
public final class ActivityState {
    public boolean started;
}
