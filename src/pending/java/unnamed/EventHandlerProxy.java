/*
 * Binder proxy that forwards event-handler calls to a remote object under the descriptor given to
 * the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class EventHandlerProxy extends RemoteServiceProxy2 implements IEventHandlerProxy {
    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final void onEvent(long timestamp, String origin, String name, Bundle bundle) throws RemoteException {
        // Fields are written as origin, name, bundle, then timestamp, and this order must match
        // what the remote side reads for transaction code 1, even though timestamp is the first
        // parameter.
        Parcel createRequestParcel = createRequestParcel();
        createRequestParcel.writeString(origin);
        createRequestParcel.writeString(name);
        Parcels.writeParcelable(createRequestParcel, bundle);
        createRequestParcel.writeLong(timestamp);
        transactVoid(createRequestParcel, 1);
    }

    @Override
    public final int id() throws RemoteException {
        // Transaction code 2 returns a reply parcel; its single int is read before the parcel is
        // recycled.
        Parcel transactForReply = transactForReply(createRequestParcel(), 2);
        int readInt = transactForReply.readInt();
        transactForReply.recycle();
        return readInt;
    }
}
