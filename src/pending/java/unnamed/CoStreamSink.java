/*
 * Binder proxy that forwards item changes to a remote listener: each call builds a request parcel,
 * writes the list as a typed list and passes it to transactOneWay.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class CoStreamSink extends BaseBinderProxy implements IStreamListener {
    public CoStreamSink(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void onItemsChanged(List infos) throws RemoteException {
        Parcel data = createRequestParcel();
        data.writeTypedList(infos);
        transactOneWay(data);
    }
}
