/*
 * Binder stub that serves only transaction code 1. It reads a Status and then a
 * LocationAvailability from the parcel, checks that the parcel was fully read, and passes both to
 * the callback. The cast on that callback means only a LocationAvailabilityCallbackStub can serve
 * the call.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

public abstract class LocationCallbackStub3 extends BinderStub {
    public LocationCallbackStub3(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(Parcel source, int code) throws RemoteException {
        // Any other code is reported as not handled.
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readTyped(source, Status.CREATOR);
        LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readTyped(source, LocationAvailability.CREATOR);
        ParcelHelper.checkFullyRead(source);
        UiHelper.completeWithStatus(status, locationAvailability, ((LocationAvailabilityCallbackStub) this).callback);
        return true;
    }
}
