package unnamed;

/**
 * Written (no file holds it): what ConnectionManager keeps of a quick start, the machine's
 * speed, level and incline when it was last stopped and the distance and energy counted since.
 */
public final class QuickStartState {
    public final ConnectionManager manager;
    public double baselineSpeed;
    public int baselineLevel;
    public int baselineIncline;
    public double distance;
    public double calories;
    /** When the last quick start finished, in milliseconds. */
    public long startTime;

    public QuickStartState(ConnectionManager manager) {
        this.manager = manager;
    }

    public final void setBaseline(double speed, int level, int incline) {
        this.baselineSpeed = speed;
        this.baselineLevel = level;
        this.baselineIncline = incline;
    }
}
