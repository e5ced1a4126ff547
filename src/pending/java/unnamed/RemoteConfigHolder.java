/*
 * Keeps a listener set that is shared with the remote config handler built in the constructor. It
 * starts an immediate fetch only while at least one listener is registered.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

public final class RemoteConfigHolder {
    /**
     * The same set instance is given to the handler, so listeners added here are visible to it
     * without copying.
     */
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final com.google.firebase.remoteconfig.internal.d fetchHandler;
    public final h39 settings;

    public RemoteConfigHolder(t29 appInfo, h39 settings, com.google.firebase.remoteconfig.internal.c configFetcher,
                              bp4 cache, Context context, com.google.firebase.remoteconfig.internal.e networkClient, ScheduledExecutorService scheduledExecutorService) {
        this.fetchHandler = new com.google.firebase.remoteconfig.internal.d(appInfo, settings, configFetcher, cache, context, this.listeners, networkClient, scheduledExecutorService);
        this.settings = settings;
    }

    /**
     * Synchronized, so the emptiness check and the fetch run under the holder's lock; an empty set
     * skips the fetch.
     */
    public final synchronized void fetchIfActive() {
        if (!listeners.isEmpty()) {
            fetchHandler.e(0L);
        }
    }
}
