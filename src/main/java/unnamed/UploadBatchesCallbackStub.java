/*
 * Binder stub that runs a job-finish callback when the remote side reports that batches were
 * uploaded.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
    public final JobFinishRunnable callback;

    public UploadBatchesCallbackStub(JobFinishRunnable callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Only transaction code 2 is handled, and neither parcel is read; any other code returns
        // false so it counts as unhandled.
        if (i == 2) {
            onBatchesUploaded();
            return true;
        }
        return false;
    }

    @Override
    public final void onBatchesUploaded() {
        this.callback.run();
    }
}
