package com.jalrilia.screen.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ForegroundServiceCallback;

// Base class for TrainingForegroundService.
// It lazily creates its component manager and, on the first onCreate,
// hands this service instance to the generated component.

public abstract class Hilt_TrainingForegroundService extends LifecycleService implements GeneratedComponentManager<Object> {

    /**
     * volatile pairs with the double-checked lock in I(), so readers never see a partly built uak.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking pattern to lazily initialize the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // On first creation, pass this service instance to the generated component.
        if (!this.injected) {
            // The flag is set before the call, so a repeated onCreate never attaches the service
            // twice.
            this.injected = true;
            ForegroundServiceCallback callback = (ForegroundServiceCallback) generatedComponent();
            callback.attachService((TrainingForegroundService) this);
        }
        // Attachment happens before super.onCreate, so the service is handed over before
        // LifecycleService's own onCreate runs.
        super.onCreate();
    }
}
