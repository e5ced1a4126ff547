package unnamed;

import android.os.RemoteException;

public final class CancelCallback implements CancelListener {
    public final CancellableCall call;

    public CancelCallback(final CancellableCall call) {
        this.call = call;
    }

    @Override
    public final void onCanceled() {
        final CancellableCall call = this.call;
        try {
            call.cancel();
        } catch (final RemoteException ignored) {
        }
    }
}
