/*
 * Binder interface that registers a callback of its own type and reads a version number.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteVersionInterface extends IInterface {
    boolean registerCallback(final RemoteVersionInterface callback) throws RemoteException;

    int getVersion() throws RemoteException;
}
