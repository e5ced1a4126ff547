/*
 * Client side of a binder call that takes a Bundle and returns one. call writes the input into a
 * request parcel, sends it with a single transaction code, reads a Bundle from the reply and then
 * recycles the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A proxy to make RPC via a {@link Bundle}.
 */
public final class RemoteBundleProxy extends RemoteServiceProxy2 implements BundleService {

    private static final int TRANSACTION_CALL = IBinder.FIRST_CALL_TRANSACTION;

    /** @param remote the remote endpoint. */
    public RemoteBundleProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    /** {@inheritDoc} */
    @Override
    public Bundle call(Bundle input) throws RemoteException {
        Parcel request = createRequestParcel();
        ParcelHelper.writeParcelable(request, input);
        Parcel reply = transactForReply(request, TRANSACTION_CALL);
        Bundle output = (Bundle) ParcelHelper.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle has been read out of it.
        reply.recycle();
        return output;
    }
}
