/*
 * Binder interface with two callbacks that each receive a Google Play services Status and may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback4 extends IInterface {

    void onPrimaryStatus(Status currentOrPreviousStatus) throws RemoteException;

    void onSecondaryStatus(Status currentOrPreviousStatus) throws RemoteException;
}
