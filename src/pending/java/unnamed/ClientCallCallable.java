/*
 * Callable that first makes sure the measurement hub is initialized, then runs the scheduler's
 * initialization and worker-thread checks, and then always throws IllegalStateException, so no
 * call through it returns a value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;

import java.util.concurrent.Callable;

public final class ClientCallCallable implements Callable {
    public final DatabaseProvider provider;

    public ClientCallCallable(DatabaseProvider provider, zzbh event, String name) {
        this.provider = provider;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementHub hub = this.provider.hub;
        hub.ensureInitialized();
        WorkerScheduler scheduler = hub.scheduler;
        MeasurementHub.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
