/*
 * Bridges a location service callback stub to local handlers: a status result completes the stored
 * callback with that status, and cancel is forwarded to the held listener.
 */
package unnamed;

import android.os.RemoteException;

public final class LocationCallbackAdapter extends LocationCallbackStub {
    public final StatusCallback2 callback;
    public final LocationListenerStub listener;

    @Override
    public final void onStatusResult(com.google.android.gms.internal.location.zzl locationAvailabilityResponse) {
        StatusResults.completeWithStatus(locationAvailabilityResponse.b, null, this.callback);
    }

    @Override
    public final void cancel() throws RemoteException {
        this.listener.cancel();
    }

    public LocationCallbackAdapter(StatusCallback2 callback, LocationListenerStub listener) {
        this.callback = callback;
        this.listener = listener;
    }
}
