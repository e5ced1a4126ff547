/*
 * When run, takes the component from the wrapped service, makes sure its store is initialized, and
 * then puts the current long flag value into it. Initialization has to happen before the write.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzw;

public final class ValueUpdateRunnable implements Runnable {
    public final zzw service;

    public ValueUpdateRunnable(zzw service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementService component = this.service.a;
        MeasurementService.ensureInitialized(component.store);
        component.store.put((Long) ExperimentFlags.longFlag.get(null));
    }
}
