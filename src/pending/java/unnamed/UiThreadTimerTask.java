/*
 * A timer task that, each time it runs, posts a ToggleRunnable for the map fragment to the UI
 * thread. It skips the run while the fragment has no context or no bounds builder, and it requires
 * that context to be an Activity.
 */
package unnamed;

import android.app.Activity;

import java.util.TimerTask;

public final class UiThreadTimerTask extends TimerTask {
    public final MapFragment owner;

    public UiThreadTimerTask(MapFragment mapFragment) {
        this.owner = mapFragment;
    }

    @Override
    public final void run() {
        // This runs on the timer's own thread, which is why the work is posted to the UI thread
        // instead of run here.
        if (this.owner.getContext() == null || this.owner.boundsBuilder == null) {
            return;
        }
        ((Activity) this.owner.getContext()).runOnUiThread(new ToggleRunnable(this.owner));
    }
}
