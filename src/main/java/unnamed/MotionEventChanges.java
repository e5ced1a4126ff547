/*
 * Bundles a non-empty list of pointer changes with the action index and the source MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class MotionEventChanges {
    public final ArrayList changes;
    public final int actionIndex;
    public final MotionEvent event;

    public MotionEventChanges(ArrayList changes, int actionIndex, MotionEvent event) {
        this.changes = changes;
        this.actionIndex = actionIndex;
        this.event = event;
        // An empty list is reported through DeepLinkErrorLogger, and then construction aborts by
        // throwing.
        if (changes.isEmpty()) {
            DeepLinkErrorLogger.reportError("changes cannot be empty");
            throw null;
        }
    }
}
