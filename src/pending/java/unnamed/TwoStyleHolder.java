package unnamed;

/**
 * Immutable pair of an AppComponent and a SessionComponent, fixed at construction.
 */
public final class TwoStyleHolder {
    public final AppComponent primary;
    public final SessionComponent secondary;

    public TwoStyleHolder(AppComponent primary, SessionComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
