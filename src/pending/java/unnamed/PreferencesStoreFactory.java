/*
 * Builds a new PreferencesStore from the given context, application state handler and
 * SharedPreferences on every call, with nothing cached.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStoreFactory implements ResultProvider {
    public static PreferencesStore create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, SharedPreferences sharedPreferences) {
        return new PreferencesStore(baseContext, applicationStateHandler, sharedPreferences);
    }
}
