/*
 * Sends onDisconnected over the held binder as a one-way transaction tagged with the
 * IMediaController interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaControllerBinderProxy implements MediaControllerBinder {

    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onDisconnected() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("androidx.media3.session.IMediaController");
            obtain.writeInt(0);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not
            // wait for the other side.
            this.binder.transact(3006, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
