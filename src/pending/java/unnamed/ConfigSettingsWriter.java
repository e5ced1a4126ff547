/*
 * Callable that saves remote-config fetch settings while holding the handler's lock object. It
 * writes a fixed fetch timeout of 60 seconds and the given minimum fetch interval, commits them
 * and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigSettingsWriter implements Callable {
    public final RemoteConfigHandler remoteConfig;
    public final FetchSettings settings;

    public ConfigSettingsWriter(RemoteConfigHandler remoteConfigHandler, FetchSettings fetchSettings) {
        this.remoteConfig = remoteConfigHandler;
        this.settings = fetchSettings;
    }

    @Override
    public final Object call() {
        RemoteConfigHandler handler = this.remoteConfig;
        FetchSettings settings = this.settings;

        com.google.firebase.remoteconfig.internal.e configHandler = handler.configSettings;
        synchronized (configHandler.b) {
            // The timeout is 60 whatever the settings say; only the minimum interval comes from
            // FetchSettings.
            configHandler.a.edit()
                    .putLong("fetch_timeout_in_seconds", 60).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds).commit();
            return null;
        }
    }
}
