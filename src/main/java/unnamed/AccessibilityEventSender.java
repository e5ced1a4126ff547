/*
 * Runnable that, when run, has the stored view send accessibility event type 8; it keeps no other
 * state.
 */
package unnamed;

import android.view.View;

public final class AccessibilityEventSender implements Runnable {
    public final View view;

    public AccessibilityEventSender(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.sendAccessibilityEvent(8);
    }
}
