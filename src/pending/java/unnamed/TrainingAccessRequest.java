/*
 * Singleton task that fetches the last known location for a location client and reports it to a
 * status callback. When the client supports the last-location-request feature, the request goes to
 * the service with a callback stub that wraps the status callback, and the result arrives through
 * that stub. Otherwise the service returns the location directly and it is set on the callback
 * immediately.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzee;
import com.google.android.gms.location.zzad;

public final class TrainingAccessRequest implements LocationCallbackApi {
    public static final TrainingAccessRequest instance = new TrainingAccessRequest();

    @Override // unnamed.LocationCallbackApi
    public final void accept(Object obj, Object obj2) throws RemoteException {
        StatusCallback2 statusCallback2 = (StatusCallback2) obj2;
        LocationClient locationClient = (LocationClient) obj;
        com.google.android.gms.common.api.a api = LocationApi.API;
        zzad request = new zzad(false, null);
        locationClient.getClass();
        if (locationClient.hasFeature(LocationFeatures.LAST_LOCATION_REQUEST)) {
            LocationServiceProxy service = (LocationServiceProxy) locationClient.getService();
            LocationAvailabilityCallbackStub callbackStub = new LocationAvailabilityCallbackStub(statusCallback2);
            service.requestLastLocation(request, new zzee(5, null, callbackStub, null, null));
            return;
        }
        // The app's package name is passed to the service call, and its result is set on the
        // callback right away.
        statusCallback2.setResult(((LocationServiceProxy) locationClient.getService()).getLastLocation(locationClient.context.getPackageName()));
    }
}
