/*
 * Binder interface with two remote calls, delivering a location result and notifying the listener;
 * each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationListenerAidl extends IInterface {
    void onLocationResult(com.google.android.gms.internal.location.zzl result) throws RemoteException;

    void notifyListener() throws RemoteException;
}
