/*
 * Static factory that builds a UnitPreferenceViewModel, passing the preferences and each
 * collaborator through unchanged and in the same order.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStoreFactory3 implements InstanceFactory {
    public static UnitPreferenceViewModel create(SharedPreferences preferences, ApplicationStateHandler applicationStateHandler, SessionProvider2 sessionProvider, AuthenticationFlow authenticationFlow, BaseContext baseContext) {
        return new UnitPreferenceViewModel(preferences, applicationStateHandler, sessionProvider, authenticationFlow, baseContext);
    }
}
