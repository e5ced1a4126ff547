/*
 * Gives a media3 DownloadService subclass its Hilt component and injects the service before the
 * DownloadService setup runs. generatedComponent builds one ServiceComponentManager on first use
 * and then reuses it. onCreate asks that component to inject this service as an
 * OfflineVideoDownloadService exactly once, then calls DownloadService.onCreate.
 */
package com.jalrilia.download;

import androidx.media3.exoplayer.offline.DownloadService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.OfflineVideoDownloadServiceInjector;

public abstract class Hilt_OfflineVideoDownloadService extends DownloadService implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a manager assigned inside the lock is fully visible to threads that read it
     * without taking the lock.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OfflineVideoDownloadService(int foregroundNotificationId, long foregroundNotificationUpdateInterval) {
        super(foregroundNotificationId, foregroundNotificationUpdateInterval);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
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
        // The flag limits injection to the first onCreate. Injection runs before super.onCreate so
        // the subclass's injected members are set before the superclass code executes.
        if (!this.injected) {
            this.injected = true;
            ((OfflineVideoDownloadServiceInjector) generatedComponent()).inject((OfflineVideoDownloadService) this);
        }
        super.onCreate();
    }
}
