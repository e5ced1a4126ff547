/*
 * Binder proxy that sends bitmap-descriptor requests to a remote service. Each method writes its
 * arguments into a Parcel in a fixed order and transacts with its own code: 2, 4, 7 or 8. It then
 * reads one strong binder from the reply as a RemoteObject and recycles the reply. The write order
 * and codes must match the receiving side, since the parcel carries no field names.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapsFactoryProxy extends BaseBinderProxy {
    public MapsFactoryProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final RemoteObject createBitmapDescriptorFromAsset(WrappedObject objectWrapper, String str, int displayDensity) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(str);
        data.writeInt(displayDensity);
        // The binder is read before the reply is recycled, because a recycled Parcel must not be
        // read again.
        Parcel reply = transact(data, 2);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createBitmapDescriptorFromFile(WrappedObject objectWrapper, String path, int displayDensity) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(path);
        data.writeInt(displayDensity);
        Parcel reply = transact(data, 4);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createBitmapDescriptorFromUrl(WrappedObject objectWrapper, String url, boolean useCache, long timestamp) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, objectWrapper);
        data.writeString(url);
        // The boolean travels as an int, 1 or 0, followed by the long.
        data.writeInt(useCache ? 1 : 0);
        data.writeLong(timestamp);
        Parcel reply = transact(data, 7);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createBitmapDescriptorFromResource(WrappedObject context, String url, int displayDensity, WrappedObject consumer) throws RemoteException {
        Parcel data = obtainData();
        // The two wrapped objects bracket the string and density: context first, consumer last.
        ParcelHelper.writeStrongInterface(data, context);
        data.writeString(url);
        data.writeInt(displayDensity);
        ParcelHelper.writeStrongInterface(data, consumer);
        Parcel reply = transact(data, 8);
        RemoteObject result = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
