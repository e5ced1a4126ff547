/*
 * Base activity that registers an OnboardingContextListener holding this activity at construction.
 * It answers M() by building one y3 object on first use and returning that object's M() result.
 * The default view model factory is the superclass factory passed through ke0.a.
 */
package com.jalrilia.trainingapps.helper.onboarding;

import androidx.lifecycle.p;

import com.jalrilia.core.BaseActivity;

import unnamed.ke0;
import unnamed.ve1;
import unnamed.y3;
import unnamed.OnboardingContextListener;

public abstract class Hilt_OnboardingActivity extends BaseActivity implements ve1 {
    /**
     * Volatile so that the unsynchronized null check in M() sees a fully built instance published
     * by another thread.
     */
    public volatile y3 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OnboardingActivity() {
        addOnContextAvailableListener(new OnboardingContextListener(this));
    }

    // The component manager is created lazily with double-checked locking.
    @Override
    public final Object M() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new y3(this);
                }
            }
        }
        return componentManager.M();
    }

    @Override
    public final p.b getDefaultViewModelProviderFactory() {
        return ke0.a(this, super.getDefaultViewModelProviderFactory());
    }
}
