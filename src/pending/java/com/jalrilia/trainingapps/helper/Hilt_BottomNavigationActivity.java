/*
 * Base activity that lazily creates one ActivityComponentManager and returns its generated
 * component. It also routes the default ViewModel factory through HiltDefaultFactories, wrapping
 * the superclass factory. The constructor registers a ContextAvailableListener for this activity
 * before any context exists, and injected starts false.
 */
package com.jalrilia.trainingapps.helper;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;

public abstract class Hilt_BottomNavigationActivity extends BaseActivity implements GeneratedComponentHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_BottomNavigationActivity() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the second check under the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltDefaultFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
