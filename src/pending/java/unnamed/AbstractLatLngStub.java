/*
 * Binder stub that handles only transaction code 1. It unmarshals a typed LatLng from the parcel
 * and answers with an exception-free reply.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public abstract class AbstractLatLngStub extends BinderStub {

    public AbstractLatLngStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            LatLng result = (LatLng) ParcelHelper.readTyped(data, LatLng.CREATOR);
            // Rejects a parcel that still holds data after the LatLng has been read.
            ParcelHelper.enforceNoDataAvail(data);
            // Transaction 1 hands the LatLng to the listener of the concrete stub.
            ((LatLngCallbackStub) this).listener.onLatLng(result);
            reply.writeNoException();
            return true;
        }
        // Any other code is left unhandled by returning false.
        return false;
    }
}
