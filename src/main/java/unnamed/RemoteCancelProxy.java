/*
 * Client-side binder proxy whose cancel sends a single transaction to the remote object. It builds
 * the request from the inherited helper and needs no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;

public final class RemoteCancelProxy extends RemoteInterfaceProxy implements ICancelToken {
    public RemoteCancelProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void cancel() throws RemoteException {
        Parcel request = this.createRequestParcel();
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side, and
            // the reply parcel is null.
            this.remote.transact(2, request, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            request.recycle();
        }
    }
}
