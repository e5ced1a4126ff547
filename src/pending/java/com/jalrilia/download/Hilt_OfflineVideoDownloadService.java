package com.jalrilia.download;

import androidx.media3.exoplayer.offline.DownloadService;

import unnamed.ObjectCallback;
import unnamed.OfflineVideoDownloadServiceInjector;
import unnamed.ServiceComponentManager;

public abstract class Hilt_OfflineVideoDownloadService extends DownloadService implements ObjectCallback {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field means at most one manager is created, even
        // when threads race.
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
    public final void onCreate() {
        // The flag makes injection run once, and before super.onCreate.
        if (!this.injected) {
            this.injected = true;
            ((OfflineVideoDownloadServiceInjector) generatedComponent()).inject((OfflineVideoDownloadService) this);
        }
        super.onCreate();
    }
}
