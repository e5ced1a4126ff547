package com.jalrilia.screen.service;

import androidx.lifecycle.LifecycleService;

import unnamed.ForegroundServiceCallback;
import unnamed.is9;
import unnamed.uak;

// Base class for TrainingForegroundService.
// It lazily creates its component manager and, on the first onCreate,
// hands this service instance to the generated component.

public abstract class Hilt_TrainingForegroundService extends LifecycleService implements is9 {

    /**
     * volatile pairs with the double-checked lock in I(), so readers never see a partly built uak.
     */
    public volatile uak componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object I() {
        // Double-checked locking pattern to lazily initialize the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new uak(this);
                }
            }
        }
        return this.componentManager.I();
    }

    @Override
    public void onCreate() {
        // On first creation, pass this service instance to the generated component.
        if (!this.injected) {
            // The flag is set before the call, so a repeated onCreate never attaches the service
            // twice.
            this.injected = true;
            ForegroundServiceCallback callback = (ForegroundServiceCallback) I();
            callback.attachService((TrainingForegroundService) this);
        }
        // Attachment happens before super.onCreate, so the service is handed over before
        // LifecycleService's own onCreate runs.
        super.onCreate();
    }
}
