/*
 * Runs registered per-frame callbacks from the Choreographer. On each frame, FrameCallbackImpl
 * converts the frame time to milliseconds and calls every non-null callback in list order. It then
 * compacts the list if hasPendingRemovals is set, and reposts itself only while callbacks remain.
 * Null slots are skipped during dispatch and removed only afterwards, so entries never shift while
 * the list is being walked.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackManager {

    public static final ThreadLocal<FrameCallbackManager> instances = new ThreadLocal<>();
    public final ArrayList<FrameCallback> callbacks;
    public final FrameCallbackImpl frameCallback;
    public boolean hasPendingRemovals;

    public interface FrameCallback {
        public boolean onFrame(long frameTimeMillis);
    }

    public final class FrameCallbackImpl implements Choreographer.FrameCallback {
        @Override
        public final void doFrame(long frameTimeNanos) {
            // Nanoseconds become milliseconds by truncating division: 16,666,667 ns gives 16 ms.
            long frameTimeMillis = frameTimeNanos / 1000000L;
            FrameCallbackManager owner = FrameCallbackManager.this;
            ArrayList<FrameCallback> callbacks = owner.callbacks;
            for (int i = 0; i < callbacks.size(); i++) {
                FrameCallback callback = callbacks.get(i);
                if (callback != null) {
                    callback.onFrame(frameTimeMillis);
                }
            }
            if (owner.hasPendingRemovals) {
                // Walks backward so that removing index i does not shift the indices still to be
                // checked.
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    if (callbacks.get(i) == null) {
                        callbacks.remove(i);
                    }
                }
                owner.hasPendingRemovals = false;
            }
            // When the list ends up empty, the callback is not reposted, so frame dispatch stops.
            if (callbacks.size() > 0) {
                FrameCallbackImpl next = owner.frameCallback;
                next.getClass();
                Choreographer.getInstance().postFrameCallback(next);
            }
        }
    }

    public FrameCallbackManager() {
        ArrayList<FrameCallback> arrayList = new ArrayList<>();
        this.callbacks = arrayList;
        this.hasPendingRemovals = false;
        frameCallback = new FrameCallbackImpl();
    }
}
