package unnamed;

/**
 * Immutable pair of components. The constructor takes primary first, although the fields are
 * declared in reverse order.
 */
public final class ViewModelPair {
    public final SessionComponent secondary;
    public final JalriliaAppComponent primary;

    public ViewModelPair(JalriliaAppComponent primary, SessionComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
