/*
 * Client-side Binder proxy that writes sendData arguments into a Parcel and transacts them with
 * code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for {@link IRemoteService}.
 */
public final class RemoteServiceProxy extends RemoteInterfaceProxy
        implements IRemoteService {
    public RemoteServiceProxy(IBinder impl, String descriptor) {
        super(impl, descriptor);
    }

    @Override
    public final void sendData(String data, String description, CallbackBinder callback)
            throws RemoteException {
        // Arguments go in as data, then description, then the callback binder, and the receiving
        // side must read them in that order.
        Parcel _data = createRequestParcel();
        _data.writeString(data);
        _data.writeString(description);
        int marker = ParcelMarshaller.marker;
        _data.writeStrongBinder(callback);
        transact(_data, 1);
    }
}
