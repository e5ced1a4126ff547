package unnamed;

/**
 * The builder of the services' component that the app component hands out; no service of the
 * build asks for its component yet.
 */
public final class SessionRepository {
    public final JalriliaAppComponent component;

    public SessionRepository(JalriliaAppComponent component) {
        this.component = component;
    }
}
