package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final FrameContinuation continuation;

    public FrameCallbackAdapter(FrameContinuation frameContinuation) {
        this.continuation = frameContinuation;
    }

    @Override
    public final void doFrame(long j) {
        // Resumes on the main dispatcher with the frame time in nanoseconds, as Choreographer
        // supplies it.
        this.continuation.resumeOn(MainDispatcherHolder.dispatcher, Long.valueOf(j));
    }
}
