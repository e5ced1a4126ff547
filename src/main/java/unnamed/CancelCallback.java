/*
 * Forwards a cancel signal to a Google Play services ICancelToken, so cancelling here cancels the
 * remote operation.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;

public final class CancelCallback implements CancelListener {
    public final ICancelToken call;

    public CancelCallback(final ICancelToken call) {
        this.call = call;
    }

    @Override
    public final void onCanceled() {
        final ICancelToken call = this.call;
        try {
            // A RemoteException from the remote call is dropped, so onCanceled returns normally
            // even when the cancel cannot be delivered.
            call.cancel();
        } catch (final RemoteException ignored) {
        }
    }
}
