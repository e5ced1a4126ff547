/*
 * Runs once per frame for the owning scheduler. It calls each non-null frame listener with the
 * frame's uptime and holds back listeners whose delayed start time has not passed. It then prunes
 * null slots when the list is marked dirty, and reposts itself to the Choreographer while any
 * listener remains.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.ArrayList;

public final class FrameCallbackRunnable implements Runnable {

    public final FrameScheduler scheduler;

    public FrameCallbackRunnable(FrameScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        FrameScheduler owner = this.scheduler.callbackProvider.this$0;
        long uptimeMillis = SystemClock.uptimeMillis();
        ArrayList<FrameScheduler.FrameListener> listeners = owner.frameListeners;
        // A second clock reading decides whether delays have expired; listeners still receive the
        // first reading.
        long currentTime = SystemClock.uptimeMillis();
        for (int i = 0; i < listeners.size(); i++) {
            FrameScheduler.FrameListener listener = listeners.get(i);
            if (listener != null) {
                ArrayMapLite<FrameScheduler.FrameListener, Long> startTimes = owner.delayedStartTimes;
                Long startTime = startTimes.get(listener);
                if (startTime != null) {
                    // Still delayed: skip this listener for the current frame.
                    if (startTime >= currentTime) {
                        continue;
                    }
                    // Once a delay has passed, its entry is dropped, so later frames call the
                    // listener without a lookup.
                    startTimes.remove(listener);
                }
                listener.onFrame(uptimeMillis);
            }
        }
        if (owner.listDirty) {
            // Removing from the end keeps the indices of slots not yet visited valid.
            for (int size = listeners.size() - 1; size >= 0; size--) {
                if (listeners.get(size) == null) {
                    listeners.remove(size);
                }
            }
            if (listeners.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                owner.cleanupHandler.cleanup();
            }
            owner.listDirty = false;
        }
        // With no listeners left the callback is not reposted, so this runnable stops scheduling
        // frames.
        if (listeners.size() > 0) {
            owner.choreographerHolder.choreographer.postFrameCallback(new FrameCallbackAdapter(owner.frameRunnable));
        }
    }
}
