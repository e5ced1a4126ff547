/*
 * Handles incoming binder transactions for a save-password result. Only code 1 is accepted: it
 * reads a Status and a SavePasswordResult from the data parcel and passes both, with the callback,
 * to TaskCompletionResultIntercept.completeWithStatus.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;

public abstract class SavePasswordResultStub extends RemoteInterfaceStub {
    public SavePasswordResultStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean onCustomTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            // Returning false reports every other code as unhandled by this stub.
            return false;
        } else {
            Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
            SavePasswordResult result = (SavePasswordResult) ParcelHelper.readParcelable(data, SavePasswordResult.CREATOR);
            ParcelHelper.finish(data);

            // The cast requires the concrete subclass to be a SavePasswordCallbackAdapter; any
            // other subclass throws ClassCastException here.
            TaskCompletionResultIntercept.completeWithStatus(
                    status,
                    result,
                    ((SavePasswordCallbackAdapter) this).callback
            );

            return true;
        }
    }
}
