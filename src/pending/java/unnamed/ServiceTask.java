/*
 * Runnable that reads the provider's measurement worker when it runs, not when it is built. It
 * calls initialize on the worker before passing the stored params to process.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

public final class ServiceTask implements Runnable {
    public final DatabaseProvider provider;
    public final zzr params;

    public ServiceTask(DatabaseProvider provider, zzr params) {
        this.provider = provider;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementWorker worker = this.provider.worker;
        worker.initialize();
        worker.process(this.params);
    }
}
