package unnamed;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub that handles only transaction code 1.
 */
public class StatusCallbackStub extends Binder implements IInterface {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Handles incoming IPC transactions and decides whether to process them locally.
    @Override
    public final boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        // 0xFFFFFF is Binder's last call code; above it, what super does not handle falls through
        // and ends as false.
        if (code > 0xFFFFFF) {
            // Codes above the last call transaction are handled by Binder itself
            if (super.onTransact(code, in, out, flags)) {
                return true;
            }
        } else {
            // Validate interface descriptor from caller
            in.enforceInterface(getInterfaceDescriptor());
        }

        // Assumes this is a BaseSnapshotTask, and below a Fido2CallbackStub; any other subclass
        // throws ClassCastException.
        BaseSnapshotTask task = (BaseSnapshotTask) this;

        // Code 1: read an optional Status and an optional PendingIntent and pass them on
        if (code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int defaultValue = DefaultConstants2.DEFAULT_VALUE;
            Status status = null;
            // A nonzero int marks a Parcelable that follows; zero leaves the value null.
            if (in.readInt() != 0) {
                status = statusCreator.createFromParcel(in);
            }

            Parcelable.Creator<PendingIntent> intentCreator = PendingIntent.CREATOR;
            PendingIntent pendingIntent = null;
            if (in.readInt() != 0) {
                pendingIntent = intentCreator.createFromParcel(in);
            }

            int remaining = in.dataAvail();
            // Unread bytes mean the parcel doesn't match this layout; it is rejected before the
            // callback runs.
            if (remaining > 0) {
                throw new BadParcelableException(BatchInfoSupplier.concatWithInt(
                        remaining, "Parcel data not fully consumed, unread size: "));
            }

            // Reached only after the whole parcel has been read.
            UiHelper.completeWithStatus(status, pendingIntent, ((Fido2CallbackStub) task).callback);
            return true;
        }

        // Unhandled transaction
        return false;
    }
}
