package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A remote call that can be cancelled; the cancel crosses a binder and may fail with RemoteException.
 */
public interface CancellableCall extends IInterface {
    void cancel() throws RemoteException;

    public abstract class CancelCallbackStub extends BaseBinderStub implements CancellableCall {
        public static final int DEFAULT_VALUE = 0;

        protected CancelCallbackStub() {
            super(null);
        }
    }
}
