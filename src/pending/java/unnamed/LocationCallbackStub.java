/*
 * Binder callback base that dispatches on the transaction code. Code 1 reads a LocationResult from
 * the parcel and code 2 reads a LocationAvailability. Each is wrapped in its own listener object
 * and passed on through the client field of LocationCallbackStub2, which the instance is cast to.
 * Code 3 calls dispatch.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallbackStub extends TransactionBinder implements ActivityInfoService {
    public static final int NO_OP_TRANSACTION;

    static {
        NO_OP_TRANSACTION = 0;
    }

    public LocationCallbackStub(String s) {
        super(s);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int code) throws RemoteException {
        LocationResult locationResult;
        LocationAvailability locationAvailability;
        if(code == 1) {
            locationResult = (LocationResult)ParcelHelper.readTyped(parcel, LocationResult.CREATOR);
            ParcelHelper.checkEnd(parcel);
            ((LocationCallbackStub2)this).client.zza().b(new LocationResultListener(locationResult));
        }
        else if(code == 2) {
            locationAvailability = (LocationAvailability)ParcelHelper.readTyped(parcel, LocationAvailability.CREATOR);
            ParcelHelper.checkEnd(parcel);
            ((LocationCallbackStub2)this).client.zza().b(new AvailabilityNotifier(locationAvailability));
        }
        else {
            // Codes other than 1, 2 and 3 return false, marking the transaction as not handled
            // here.
            if(code != 3) {
                return false;
            }
            ((LocationCallbackStub2)this).dispatch();
        }
        return true;
    }
}
