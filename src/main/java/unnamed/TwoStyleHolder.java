package unnamed;

/**
 * Immutable pair of an AppComponent and a SessionComponent, fixed at construction.
 */
public final class TwoStyleHolder {
    public final JalriliaAppComponent primary;
    public final SessionComponent secondary;

    public TwoStyleHolder(JalriliaAppComponent primary, SessionComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
