/*
 * Static factory that builds a SportRegionViewModel by passing its five arguments directly to the
 * constructor; the instance holds no state.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class ProviderFactory5 implements ResultProvider {
    public ProviderFactory5() {
    }

    public static SportRegionViewModel create(BaseContext baseContext, ApplicationStateHandler applicationStateHandler, UserRepository3 userRepository2, MapRepository mapRepository, SavedStateHandle savedStateHandle) {
        return new SportRegionViewModel(baseContext, applicationStateHandler, userRepository2, mapRepository, savedStateHandle);
    }
}
