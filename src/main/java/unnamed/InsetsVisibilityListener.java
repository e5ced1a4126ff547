/*
 * Copies one bit of window-insets controllability into an AtomicBoolean supplied by the caller.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean $statusBarsVisible;

    public InsetsVisibilityListener(AtomicBoolean atomicBoolean) {
        this.$statusBarsVisible = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int mask) {
        // Stores true exactly when the bit with value 8 is set in the mask of controllable inset
        // types.
        this.$statusBarsVisible.set((mask & 8) != 0);
    }
}
