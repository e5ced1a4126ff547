/*
 * Builds a UserRoleViewModel by passing its nine dependencies to the constructor in the same
 * order, with no checks or caching, so each call gives a new instance.
 */
package unnamed;

public final class UserRoleViewModelFactory {
    public static UserRoleViewModel newInstance(BaseContext applicationContext, ApplicationStateHandler applicationStateHandler, SessionProvider2 sessionManager, AuthPreferences authService, ApplicationComponent networkErrorHandler, AuthenticationFlow networkStateProvider, HeartRateRepository sharedPreferencesManager, SensorSessionStore actionManager, StringFilter analyticsEngine) {
        return new UserRoleViewModel(applicationContext, applicationStateHandler, sessionManager, authService, networkErrorHandler, networkStateProvider, sharedPreferencesManager, actionManager, analyticsEngine);
    }
}
