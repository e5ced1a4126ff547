/*
 * A Runnable that passes the stored zzr params to the provider's MeasurementEngine, calling
 * prepare before process on the same engine.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

public final class UploadTask implements Runnable {
    public final zzr params;
    public final DatabaseProvider provider;

    public UploadTask(DatabaseProvider databaseProvider, zzr params) {
        this.params = params;
        this.provider = databaseProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The engine is read from the provider when run executes, not when the task is
        // constructed.
        MeasurementEngine measurementEngine = this.provider.engine;
        measurementEngine.prepare();
        measurementEngine.process(this.params);
    }
}
