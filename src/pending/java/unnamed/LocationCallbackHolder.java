/*
 * Location-result binder stub that completes a status callback from field b of each result and
 * releases the wrapped callback stub when zze is called.
 */
package unnamed;

import android.os.RemoteException;

public final class LocationCallbackHolder extends LocationResultStub {
    public final StatusCallback statusCallback;
    public final LocationCallbackStub callbackStub;

    public LocationCallbackHolder(StatusCallback statusCallback, LocationCallbackStub callbackStub) {
        this.statusCallback = statusCallback;
        this.callbackStub = callbackStub;
    }

    @Override
    public final void onResult(com.google.android.gms.internal.location.zzl result) {
        // The null second argument means no result value is set alongside field b.
        TaskResults.setResult(result.b, null, this.statusCallback);
    }

    @Override
    public final void zze() throws RemoteException {
        this.callbackStub.release();
    }
}
