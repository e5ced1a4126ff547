/*
 * Each create call builds a new ComponentBundle from its four arguments, passed on unchanged and
 * in the same order; RequestMapperFactory is a one-method interface nested here.
 */
package unnamed;

public final class ComponentFactory implements ResultProvider {
    public static ComponentBundle create(ApplicationStateHandler applicationStateHandler, DataStore dataStore, DashboardManager dashboardManager, ResultSet resultSet) {
        return new ComponentBundle(applicationStateHandler, dataStore, dashboardManager, resultSet);
    }

    /**
     * Builds a RequestMapper for the given RequestContext.
     */
    public interface RequestMapperFactory {
        RequestMapper create(RequestContext context);
    }
}
