/*
 * Static factory that passes its three collaborators unchanged to a new PageLoader on each call.
 */
package unnamed;

/**
 * Factory for {@link PageLoader} instances.
 */
public final class XpFactory implements ResultProvider {
    public static PageLoader create(
            ApplicationStateHandler database,
            BaseContext commandDispatcher,
            UserRepository3 reminderScheduler
    ) {
        return new PageLoader(database, commandDispatcher, reminderScheduler);
    }
}
