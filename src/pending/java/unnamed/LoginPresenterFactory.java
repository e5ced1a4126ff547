/*
 * Dependency provider. Its static method builds a LoginViewModel from five collaborators, while
 * get builds a converter adapter from a default JSON configuration.
 */
package unnamed;

import com.jalrilia.login.LoginViewModel;

public final class LoginPresenterFactory implements ResultProvider {
    public static LoginViewModel providePresenter(BaseContext context, AnalyticsTracker2 logger, ApplicationStateHandler applicationStateHandler, DataStore repository, AuthenticationFlow authenticationFlow) {
        return new LoginViewModel(context, logger, applicationStateHandler, repository, authenticationFlow);
    }

    @Override
    public Object get() {
        // Each call builds a new JSON configuration and adapter; nothing is cached.
        final ServiceFactory7 builder = JsonBuilderKt.buildDefaultJson(new ResponseTransformer(0));
        return new ConverterAdapter(builder);
    }
}
