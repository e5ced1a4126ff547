/*
 * Binder stub for a location-source delegate that turns incoming transaction codes into calls on a
 * listener. Code 1 activates the listener, code 2 deactivates it, and any other code returns
 * false, so the transaction is reported as not handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationSourceStub extends BinderStub {

    public final Deactivatable listener;

    public LocationSourceStub(Deactivatable deactivatable) {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
        listener = deactivatable;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            // The listener binder is read from the parcel and queried for its local interface; the
            // result is discarded and not passed on.
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
            }
            ParcelGuard.verify(data);
            listener.activate();
        } else {
            if (code != 2) {
                return false;
            }
            listener.deactivate();
        }
        // Both handled codes write a no-exception reply header before returning true.
        reply.writeNoException();
        return true;
    }
}
