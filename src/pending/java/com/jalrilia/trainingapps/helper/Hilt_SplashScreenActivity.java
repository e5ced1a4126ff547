/*
 * Base activity for the splash screen that lazily builds a single ActivityComponentManager and
 * exposes its generated component. It wraps the superclass ViewModel factory through
 * HiltDefaultFactories. The constructor registers a SplashContextListener, and injected starts
 * false.
 */
package com.jalrilia.trainingapps.helper;

import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.core.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltDefaultFactories;
import unnamed.SplashContextListener;

public abstract class Hilt_SplashScreenActivity extends BaseActivity implements GeneratedComponentHolder {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_SplashScreenActivity() {
        componentManagerLock = new Object();
        injected = false;
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists; the repeat check inside the
        // lock ensures only one thread constructs it, with volatile publishing it to the rest.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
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
