package unnamed;

import android.os.RemoteException;

/**
 * A remote call that can be cancelled; the cancel crosses a binder and may fail with RemoteException.
 */
public interface CancellableCall {
    void cancel() throws RemoteException;
}
