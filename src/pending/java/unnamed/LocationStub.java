/*
 * Binder stub that decodes incoming transactions for a LocationListenerStub subclass. Code 1
 * carries a Location, which is dispatched as EventDispatcher4 through the client's dispatcher.
 * Code 2 signals removal.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationStub extends StubBase implements RemoteService {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final boolean handleTransaction(Parcel data, int code) throws RemoteException {
        // Any other code returns false, reporting the transaction as not handled here.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            ((LocationListenerStub) this).onRemoved();
            return true;
        }
        // The parcel is finished only after the Location is read. A subclass that is not a
        // LocationListenerStub fails the casts with ClassCastException.
        Location location = (Location) ParcelReader.readParcelable(data, Location.CREATOR);
        ParcelReader.finishParcel(data);
        ((LocationListenerStub) this).client.getDispatcher().dispatch(new EventDispatcher4(location));
        return true;
    }

    public LocationStub(String string) {
        super(string);
    }
}
