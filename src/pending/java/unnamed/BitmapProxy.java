/*
 * Client-side binder proxy. Each call writes its arguments into a data parcel and sends it under a
 * fixed transaction code, then turns the binder read from the reply into a RemoteObjectHandle.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapProxy extends ParcelBinder implements BitmapFactoryService {
    @Override
    public final RemoteObjectHandle addBitmap(Bitmap bitmap) throws RemoteException {
        Parcel data = obtainData();
        ParcelGuard.writeParcelable(data, bitmap);
        // Transaction code 6 selects addBitmap and code 1 selects getItemAt; the remote side must
        // dispatch on the same codes.
        Parcel reply = this.transact(data, 6);
        RemoteObjectHandle handle = RemoteObjectHandle.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        reply.recycle();
        return handle;
    }

    @Override
    public final RemoteObjectHandle getItemAt(int index) throws RemoteException {
        Parcel data = this.obtainData();
        data.writeInt(index);
        Parcel reply = this.transact(data, 1);
        RemoteObjectHandle handle = RemoteObjectHandle.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public BitmapProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
