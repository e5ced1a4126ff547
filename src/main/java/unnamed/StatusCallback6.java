/*
 * Binder callback that passes the Status of a remote call to the waiting ResultHolder.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class StatusCallback6 extends IStatusCallback.Stub {
    public final BaseImplementation.ResultHolder operation;

    public StatusCallback6(BaseImplementation.ResultHolder operation) {
        this.operation = operation;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        // The Status goes through unchanged; this method neither maps it nor checks it for
        // success.
        this.operation.setResult(status);
    }
}
