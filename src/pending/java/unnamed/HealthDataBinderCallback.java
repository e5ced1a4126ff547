/*
 * Bridges a bound health data service to one pending request. When binding succeeds, it turns the
 * raw binder into a service interface and passes that, with the request's future, to the stored
 * callback. When binding fails, it fails the future. attach links the future to a listener set, so
 * the set tracks the request until the future completes.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class HealthDataBinderCallback extends BinderCallbackHolder {
    public final HealthServiceManager serviceManager;
    public final ServiceCallback sender;
    /**
     * The future shared by every path. It is completed either by the callback's work or by
     * onConnectionFailed.
     */
    public final ResultFuture resultFuture;

    public HealthDataBinderCallback(HealthServiceManager healthServiceManager,
                                    HealthDataBinding healthDataServiceConnection, ServiceCallback callback, ResultFuture future) {
        super(healthDataServiceConnection);
        this.serviceManager = healthServiceManager;
        this.sender = callback;
        this.resultFuture = future;
    }

    @Override // unnamed.BinderCallbackHolder
    public final void onBinderConnected(IBinder iBinder) throws RemoteException {
        // getClass acts only as a null check on the manager's connection.
        this.serviceManager.serviceConnection.getClass();
        int version = IHealthDataService.Stub.VERSION;
        IHealthDataService service;
        // A null binder leads to a null service being passed on, not to an error.
        if (iBinder == null) {
            service = null;
        } else {
            // A same-process binder that already implements the interface is used directly. Any
            // other binder is wrapped in a proxy that forwards calls to it.
            IInterface localInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IHealthDataService");
            if (localInterface != null && localInterface instanceof IHealthDataService) {
                service = (IHealthDataService) localInterface;
            } else {
                // Remote binder: wrap it in a proxy
                IHealthDataService.Stub.Proxy proxy = new IHealthDataService.Stub.Proxy();
                proxy.remote = iBinder;
                service = proxy;
            }
        }
        ResultFuture future = this.resultFuture;
        // The callback receives the service and the future. Completing the future is its job.
        this.sender.onServiceConnected(service, future);
    }

    @Override // unnamed.BinderCallbackHolder
    public final void onConnectionFailed(Exception exc) {
        // A binding failure becomes the future's exception, so waiters see the failure rather than
        // hanging.
        this.resultFuture.setException(exc);
    }

    @Override // unnamed.BinderCallbackHolder
    public final ClientOperation attach(ListenerSet bindingListeners) {
        ResultFuture future = this.resultFuture;
        // Adding the future and installing its listener happen under the set's lock, so the
        // listener cannot run before the future is in the set.
        synchronized (bindingListeners.listeners) {
            bindingListeners.listeners.add(future);
            // The completion listener runs on whichever thread completes the future.
            future.addListener(new FutureCompletionListener(bindingListeners, future), SameThreadExecutor.INSTANCE);
            return this;
        }
    }
}
