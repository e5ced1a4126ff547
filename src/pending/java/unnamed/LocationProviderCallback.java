/*
 * Object serving two unrelated callback roles. As a service callback, it asks the health data
 * service for its API version and sets the future with it. As a success listener, it forwards the
 * result, with the target as a function, to GoogleDeviceLocationProvider.i.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.mapbox.common.location.GoogleDeviceLocationProvider;

import kotlin.jvm.functions.Function1;

public final class LocationProviderCallback implements ServiceCallback, SuccessListener {
    public final Object target;

    public LocationProviderCallback(Object target) {
        this.target = target;
    }

    @Override // unnamed.ServiceCallback
    public void execute(IInterface iInterface, ResultFuture resultFuture) throws RemoteException {
        // A RemoteException from getApiVersion propagates to the caller and leaves the future
        // unset.
        resultFuture.set(((IHealthDataService) iInterface).getApiVersion());
    }

    @Override // unnamed.SuccessListener
    public void onSuccess(Object obj) {
        GoogleDeviceLocationProvider.i((Function1) this.target, obj);
    }
}
