/*
 * Wraps an Android IBinder as an IInterface and sends blocking transactions through it, handing
 * the reply parcel back to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy4 implements IInterface {

    public final IBinder binder;

    public RemoteServiceProxy4(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Sends the request with flags 0, a blocking call. Any remote exception recorded in the reply
     * is rethrown. The caller must recycle the returned reply. The request parcel is recycled on
     * every path, but the reply is recycled only when a RuntimeException escapes.
     */
    public final Parcel transact(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
        return reply;
    }
}
