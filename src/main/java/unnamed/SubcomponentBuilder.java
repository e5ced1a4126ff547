package unnamed;

/**
 * Builder of the activity-retained component that the app component hands out.
 */
public final class SubcomponentBuilder {
    public final JalriliaAppComponent component;

    public SubcomponentBuilder(JalriliaAppComponent component) {
        this.component = component;
    }
}
