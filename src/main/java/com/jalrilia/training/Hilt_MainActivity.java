package com.jalrilia.training;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.HiltActivityInjector;

// Hilt-generated base class for the main Activity.
// It lazily creates the activity's component manager and supplies the default ViewModel factory.

public abstract class Hilt_MainActivity extends com.jalrilia.BaseActivity implements GeneratedComponentManagerHolder {


    // componentManager holds the Hilt-generated component for this Activity.
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    // injected ensures dependencies are only injected once per Activity lifecycle.
    public boolean injected = false;

    // The activity's saved-state holder, taken from the component manager in onCreate.
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new HiltActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the lock is taken only while componentManager is null, so only one
     * ActivityComponentManager is built per activity.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();

        // The super factory is wrapped, not replaced: the activity component's view-model keys and
        // view-model component builder make the Hilt factory around it. It throws
        // NullPointerException if the super factory is null.
        return DefaultViewModelFactories.getActivityFactory(this, base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called only after super.onCreate has run.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Final here, so subclasses cannot change the order: super.onDestroy runs first, then the
     * saved-state holder is cleared when it is non-null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) holder.clear();
    }
}
