/*
 * Static factory that builds a PageStateViewModel by passing its three arguments straight to the
 * constructor in the same order.
 */
package unnamed;

public final class ServiceFactory3 implements ResultProvider {
    public static PageStateViewModel create(
            ApplicationStateHandler appStateHandler,
            BaseContext context,
            SensorSessionStore sessionStore) {
        return new PageStateViewModel(appStateHandler, context, sessionStore);
    }
}
