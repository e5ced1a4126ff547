/*
 * Handles one binder transaction code. Code 1 reads a PointOfInterest, checks that the parcel is
 * at its end, passes the point to the listener's click callback and writes a no-exception reply.
 * Other codes return false. The cast requires the instance to be a PointOfInterestListenerStub.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.PointOfInterest;

public abstract class PointOfInterestStub extends ServiceStub {
    public PointOfInterestStub(String str) {
        super(str);
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            PointOfInterest pointOfInterest = (PointOfInterest) ParcelGuard.readParcelable(parcel, PointOfInterest.CREATOR);
            ParcelGuard.checkEnd(parcel);
            ((PointOfInterestListenerStub) this).listener.onPointOfInterestClick(pointOfInterest);
            parcel2.writeNoException();
            return true;
        }
        return false;
    }
}
