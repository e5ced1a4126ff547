/*
 * Binder-style interface with one remote call that maps a request Bundle to a reply Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle call(Bundle bundle) throws RemoteException;
}
