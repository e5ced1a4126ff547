/*
 * Adapts a Runnable to Choreographer.FrameCallback: each frame callback runs the stored action and
 * ignores the frame timestamp.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable action;

    public FrameCallbackRunner(Runnable action) {
        this.action = action;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.action.run();
    }

}
