package unnamed;

import android.os.CancellationSignal;

public final class CancelSignalListener2 implements CancellationSignal.OnCancelListener {
    public final CoroutineJob continuation;

    public CancelSignalListener2(CoroutineJob continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        // Cancelling the signal cancels the job with no cause given.
        continuation.cancel(null);
    }
}
