/*
 * Base activity that prepares a Hilt activity component for the training screen. The constructor
 * registers a TrainingActivityInjector to run once a context is available. The component manager
 * is created lazily and shared by generatedComponent and the lifecycle methods. onCreate gives the
 * saved-state holder its creation extras when it is invalid, and onDestroy clears it.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import android.os.Bundle;

import com.jalrilia.training.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.TrainingActivityInjector;

public abstract class Hilt_TrainingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public Hilt_TrainingActivity() {
        addOnContextAvailableListener(new TrainingActivityInjector(this));
    }

    /**
     * Volatile so that a thread which skips the lock in componentManager() still sees a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking the lock after the first call,
        // and the second check, inside the lock, keeps two racing threads from creating two
        // managers.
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
        ViewModelProvider.Factory sr = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory. It throws if the superclass returns null.
        return DefaultViewModelFactories.getActivityFactory(this, sr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SavedStateHandleHolder componentHolder = componentManager().getSavedStateHandleHolder();
        // The holder gets the default creation extras only while it is invalid, so extras it
        // already holds are left alone.
        if (componentHolder.isInvalid()) {
            componentHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder componentHolder = componentManager().getSavedStateHandleHolder();
        // Clearing on destroy releases the holder's saved state along with the activity.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }
}
