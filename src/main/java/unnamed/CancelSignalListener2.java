/*
 * Bridges an Android CancellationSignal to a coroutine Job: once the listener is registered on the
 * signal, cancelling the signal cancels the held job with no cause.
 */
package unnamed;

import android.os.CancellationSignal;
import kotlinx.coroutines.Job;

public final class CancelSignalListener2 implements CancellationSignal.OnCancelListener {
    public final Job continuation;

    public CancelSignalListener2(Job continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {
        continuation.cancel(null);
    }
}
