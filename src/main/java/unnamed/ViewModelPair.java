package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's view-model component builder over a pair of components. The constructor takes primary
 * first, although the fields are declared in reverse order; Hilt's factory then hands it the
 * view model's saved-state handle and lifecycle.
 */
public final class ViewModelPair implements ViewModelComponentBuilder {
    public final SessionComponent secondary;
    public final JalriliaAppComponent primary;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelPair(JalriliaAppComponent primary, SessionComponent secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public ViewModelPair savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelPair viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelInjector(this.primary, this.secondary, this.savedStateHandle, this.viewModelLifecycle);
    }
}
