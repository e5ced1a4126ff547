/*
 * Runs a configuration fetch on the measurement worker. It checks the thread and initialization on
 * the manager's service client and builds a request. It then enqueues a FetchConfigTask carrying
 * the caller's AtomicReference, origin, name and flag, so the result comes back through that
 * shared reference.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigFetchRunnable implements Runnable {
    public final AtomicReference resultRef;
    public final String origin;
    public final String name;
    public final boolean includeInternal;
    public final MeasurementConfigManager manager;

    public ConfigFetchRunnable(MeasurementConfigManager manager, AtomicReference atomicReference, String str, String str2, boolean z) {
        this.resultRef = atomicReference;
        this.origin = str;
        this.name = str2;
        this.includeInternal = z;
        this.manager = manager;
    }

    @Override
    public final void run() {
        MeasurementServiceClient client = this.manager.host.serviceClient();
        // Both checks run before the request is built or enqueued.
        client.checkOnWorkerThread();
        client.checkInitialized();
        zzr request = client.buildRequest(false);
        client.enqueue(new FetchConfigTask(client, this.resultRef, this.origin, this.name, request, this.includeInternal));
    }
}
