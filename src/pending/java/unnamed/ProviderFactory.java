package unnamed;

import android.content.SharedPreferences;

public final class ProviderFactory implements ResultProvider {
    /**
     * Returns a new SettingsViewModel on every call; nothing is cached.
     */
    public static SettingsViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, PreferenceStore<StoredSettings> preferenceStore, SharedPreferences sharedPreferences, ProfileRepository3 profileRepository3) {
        return new SettingsViewModel(baseContext, applicationStateHandler, preferenceStore, sharedPreferences, profileRepository3);
    }
}
