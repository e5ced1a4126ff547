/*
 * Acts as a binder client proxy that forwards map fragment calls to a remote object. Each method
 * obtains a request parcel from ParcelBinder, writes any argument and sends it with a fixed
 * transaction code. getViewDelegate is the only method that reads a reply, and the rest use
 * transactAndRecycle. Every method can throw RemoteException from the transaction.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteMapFragmentProxy extends ParcelBinder implements MapFragmentDelegate {
    public RemoteMapFragmentProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final fna getViewDelegate() throws RemoteException {
        // Uses transaction code 8. The returned strong binder is converted with fna.a.k before the
        // reply is recycled, so the reply must not be read after that.
        Parcel reply = transactForReply(obtainRequest(), 8);
        fna asInterface = fna.a.k(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }

    @Override
    public final void initialize(MapReadyCallbackStub mapReadyCallbackStub) throws RemoteException {
        Parcel data = obtainRequest();
        // The callback is written as a strong interface so the remote side can call back into it.
        ParcelGuard.writeStrongInterface(data, mapReadyCallbackStub);
        transactAndRecycle(data, 9);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelGuard.writeParcelable(data, bundle);
        // Each code must match the remote side's table, because sending the wrong code invokes a
        // different remote method.
        transactAndRecycle(data, 2);
    }

    @Override
    public final void onStart() throws RemoteException {
        // Like the other lifecycle calls below, this sends an empty request and expects no reply.
        transactAndRecycle(obtainRequest(), 12);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactAndRecycle(obtainRequest(), 5);
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactAndRecycle(obtainRequest(), 6);
    }

    @Override
    public final void onPause() throws RemoteException {
        transactAndRecycle(obtainRequest(), 4);
    }

    @Override
    public final void onResume() throws RemoteException {
        transactAndRecycle(obtainRequest(), 3);
    }

    @Override
    public final void onStop() throws RemoteException {
        transactAndRecycle(obtainRequest(), 13);
    }
}
