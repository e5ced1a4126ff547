/*
 * A task that asks the measurement service interface for the byte form of an event. If the
 * interface is absent or throws RemoteException, a message is logged and the bytes stay null. In
 * either case, the finally block passes the listener and whatever bytes were obtained to
 * ConditionalPropertyStore.D.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzbh;

public final class EventSendTask implements Runnable {

    public final zzbh event;
    public final String packageName;
    public final RequestListener callback;
    public final MeasurementSession service;

    public EventSendTask(MeasurementSession service, zzbh event, String packageName, RequestListener callback) {
        this.event = event;
        this.packageName = packageName;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        RequestListener listener = this.callback;
        MeasurementSession session = this.service;
        AppComponent component = session.appComponent;
        byte[] bytes = null;
        try {
            MeasurementServiceInterface serviceInterface = session.d;
            // A null interface means there is nothing to ask, so bytes stays null for the
            // listener.
            if (serviceInterface == null) {
                Logger5 logger = component.i;
                AppComponent.j(logger);
                logger.f.a("Discarding data. Failed to send event to service to bundle");
            } else {
                bytes = serviceInterface.computeEventBytes(this.event, this.packageName);
                // u() is called only after a successful computeEventBytes.
                session.u();
            }
        } catch (RemoteException e) {
            Logger5 logger = component.i;
            AppComponent.j(logger);
            logger.f.b(e, "Failed to send event to the service to bundle");
        } finally {
            // the listener is always told the result, even when sending failed
            ConditionalPropertyStore store = component.l;
            AppComponent.h(store);
            store.D(listener, bytes);
        }
    }
}
