/*
 * Dispatches incoming binder transactions. Code 2 carries one typed zzpe event, which is read,
 * checked for trailing data and delivered to onEventReceived. Any other code returns false as
 * unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzpe;

public abstract class ParcelableCallbackStub extends BinderStub implements TrainingEventListener {
    public ParcelableCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 2) {
            return false;
        }
        zzpe event = (zzpe) ParcelUtils.readTyped(parcel, zzpe.CREATOR);
        // The whole parcel must be consumed before the event is delivered, and the cast that
        // follows requires this object to be an EventCallbackImpl.
        ParcelUtils.checkNoDataLeft(parcel);
        ((EventCallbackImpl) this).onEventReceived(event);
        return true;
    }
}
