/*
 * Base for Binder client proxies. Callers build a request Parcel that starts with the interface
 * descriptor, then send it through one of three transact helpers. Every helper recycles the
 * request parcel. transactForReply hands the reply to the caller, who then owns it and must
 * recycle it. transactVoid recycles the reply itself, and transactOneWay uses no reply at all.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy2 implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy2(IBinder remote, String descriptor) {
        this.binder = remote;
        this.descriptor = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    public final Parcel transactForReply(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(method, data, reply, 0);
            // readException rethrows any exception that the remote side wrote into the reply
            // before the caller reads results.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void transactVoid(Parcel data, int method) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(method, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactOneWay(Parcel data) throws RemoteException {
        try {
            // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call does not wait for
            // the remote side. The transaction code is always 2.
            this.binder.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
