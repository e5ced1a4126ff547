/*
 * Client-side binder proxy that makes two transactions. Code 17 writes a delegate's binder and
 * reads back a success flag. Code 18 sends an otherwise empty request and reads back a count. Each
 * reply parcel is recycled once its int has been read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteListenerProxy extends ParcelBinder implements CircleDelegate {

    public RemoteListenerProxy(IBinder binder, String activityId) {
        super(binder, activityId);
    }

    @Override // unnamed.CircleDelegate
    public final boolean registerListener(CircleDelegate delegate) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelConstants.writeBinder(parcel, delegate);
        Parcel parcel2 = this.transact(parcel, 17);
        // Any nonzero int counts as success.
        boolean isSuccess = parcel2.readInt() != 0;
        parcel2.recycle();
        return isSuccess;
    }

    @Override  // unnamed.CircleDelegate
    public final int getListenerCount() throws RemoteException {
        Parcel parcel = this.transact(this.obtainParcel(), 18);
        int count = parcel.readInt();
        parcel.recycle();
        return count;
    }
}
