/*
 * Binder interface that receives a changed list of items through onItemsChanged, which may raise
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ISettingsListener extends IInterface {
    void onItemsChanged(List items) throws RemoteException;
}
