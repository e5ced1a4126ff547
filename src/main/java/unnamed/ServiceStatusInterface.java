/*
 * Binder interface reporting a token string and an enabled flag; either call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceStatusInterface extends IInterface {
    public String getToken() throws RemoteException;

    public boolean isEnabled() throws RemoteException;
}
