/*
 * Builds a CreateAccountViewModel2 by passing its eight dependencies to the constructor in the
 * order they arrive.
 */
package unnamed;

public final class ProviderFactory8 implements ResultProvider {
    public static CreateAccountViewModel2 create(BaseContext baseContext, AnalyticsTracker2 analyticsTracker, ApplicationStateHandler applicationStateHandler, AuthenticationFlow eventBus, CountryRepository2 fireError, PreferenceStore<OnboardingSettings> dataStoreOwner, HeartRateRepository divider, CountryRepository feedbackForm) {
        // No argument is checked here, and each one is handed on exactly as received.
        return new CreateAccountViewModel2(baseContext, analyticsTracker, applicationStateHandler, eventBus, fireError, dataStoreOwner, divider, feedbackForm);
    }
}
