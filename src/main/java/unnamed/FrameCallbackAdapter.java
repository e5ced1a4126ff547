/*
 * Bridges a single Choreographer frame callback to a suspended coroutine and resumes it with the
 * frame time that Choreographer passes in.
 */
package unnamed;

import android.view.Choreographer;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;

    public FrameCallbackAdapter(CancellableContinuation frameContinuation) {
        this.continuation = frameContinuation;
    }

    @Override
    public final void doFrame(long j) {
        // resumeUndispatched resumes the continuation in the current frame-callback call instead
        // of posting it through the main dispatcher.
        this.continuation.resumeUndispatched(MainDispatcherLoader.dispatcher, Long.valueOf(j));
    }
}
