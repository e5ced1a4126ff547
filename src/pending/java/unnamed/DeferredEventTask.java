/*
 * Runnable that hands one measurement event to the app service. It prepares the service and
 * flushes its log, then stores the event and only then processes it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

public final class DeferredEventTask implements Runnable {

    public final zzr event;
    public final DatabaseProvider service;

    public DeferredEventTask(DatabaseProvider service, zzr event) {
        this.event = event;
        this.service = service;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.service.appService;
        service.ensureInitialized();
        service.getEventLog().flush();
        service.ensureNotMainThread();
        // The event's b field must be non-null before storing.
        Preconditions2.checkNotNull(event.b);
        service.storeEvent(event);
        service.processEvent(event);
    }

}
