/*
 * Saved-state view model factory that ignores the key, requested class and state handle, and
 * always returns a new LazyStateHolder cast to the requested type.
 */
package unnamed;

import android.os.Bundle;

public final class ViewModelFactory2 extends SavedStateFactoryBase {

    public ViewModelFactory2(StateRegistryOwner owner, Bundle bundle) {
        super(owner, bundle);
    }

    @Override
    public final <T extends CloseableViewModel> T create(String key, Class<T> modelClass, StateHandle stateHandle) {
        return (T) new LazyStateHolder();
    }
}
