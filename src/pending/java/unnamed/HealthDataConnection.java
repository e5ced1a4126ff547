/*
 * Connection callback that, once the health service binds, adapts the IBinder to
 * IHealthDataService and stores the version it reports in the shared HealthServiceManager's
 * apiVersion. getBinding returns that same manager's binding. onError does nothing, and
 * withListeners returns this instance unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class HealthDataConnection implements ServiceConnectionCallback {
    public final HealthServiceManager manager;

    public HealthDataConnection(HealthServiceManager healthServiceManager, ConnectionDispatcher dispatcher, ConnectionListener clientListener) {
        this.manager = healthServiceManager;
    }

    @Override
    public final HealthDataBinding getBinding() {
        return this.manager.binding;
    }

    @Override
    public final void onConnected(IBinder service) throws RemoteException {
        HealthServiceManager manager = this.manager;
        int descriptorId = IHealthDataService.Stub.DESCRIPTOR_ID;
        IHealthDataService healthDataService;
        if (service == null) {
            healthDataService = null;
        } else {
            // Standard AIDL lookup: an in-process binder yields the service object directly.
            // Otherwise a Proxy wraps the binder and forwards calls across processes.
            IInterface localInterface = service.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
            if (localInterface != null && localInterface instanceof IHealthDataService) {
                healthDataService = (IHealthDataService) localInterface;
            } else {
                IHealthDataService.Stub.Proxy proxy = new IHealthDataService.Stub.Proxy();
                proxy.remote = service;
                healthDataService = proxy;
            }
        }
        // getApiVersion is a binder call and can throw RemoteException, which propagates to the
        // caller of onConnected.
        manager.apiVersion = Integer.valueOf(healthDataService.getApiVersion());
    }

    @Override
    public final void onError(Exception error) {
    }

    @Override
    public final ServiceConnectionCallback withListeners(ListenerSet listenerSet) {
        return this;
    }
}
