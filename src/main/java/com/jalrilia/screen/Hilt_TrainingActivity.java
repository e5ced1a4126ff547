/*
 * Base activity that owns a lazily built ActivityComponentManager and ties its saved-state holder
 * to the activity lifecycle. The constructor registers a context listener, and Hilt's activity
 * factory wraps the default ViewModel factory. onCreate fills the holder's extras and onDestroy
 * clears the holder.
 */
package com.jalrilia.screen;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.Objects;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.TrainingActivityContextListener;

// Hilt-generated base activity for the training screen
public abstract class Hilt_TrainingActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    /**
     * Being volatile, together with the double check in componentManager(), makes a manager built
     * under componentLock visible to other threads, and only one is built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_TrainingActivity() {
        // Listener invoked once the activity context is available
        addOnContextAvailableListener(new TrainingActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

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
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        // requireNonNull throws NullPointerException if the super factory is null, before it is
        // wrapped.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(factory));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        // Extras are set only after super.onCreate and only when the holder reports itself
        // invalid, so a valid holder keeps its existing extras.
        if (holder.isInvalid()) holder.setExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
        if (holder != null) {
            holder.clear();
        }
    }
}
