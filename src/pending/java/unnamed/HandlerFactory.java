/*
 * Static factory that passes seven dependencies straight to the SessionHandler constructor, in the
 * same order, and returns a new handler on each call.
 */
package unnamed;

public final class HandlerFactory implements h9i {
    public static SessionHandler create(AccountInfo accountInfo, ApplicationStateHandler stateHandler, UserRepository3 userRepository,
            HeartRateRepository heartRateRepository, FeatureFlags featureFlags, na6<StoredSettings> settingsStore,
            OctopusTokenManager tokenManager) {
        return new SessionHandler(accountInfo, stateHandler, userRepository, heartRateRepository, featureFlags, settingsStore, tokenManager);
    }
}
