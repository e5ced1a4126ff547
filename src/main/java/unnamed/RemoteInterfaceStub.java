/*
 * Base for a Binder stub. It registers itself as the local interface under the given descriptor
 * and routes every incoming transaction to the onCustomTransact hook after the checks in
 * onTransact.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        throw null;
    }

    public RemoteInterfaceStub(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // codes above the user range go to Binder's own handling first
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Transactions in the user range must carry this stub's interface token; otherwise
            // enforceInterface throws SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(i, parcel, parcel2);
    }
}
