/*
 * Keeps one navigation back-stack entry in a shared list in step with lifecycle events: on each
 * dispatch the entry is added when addImmediately is set or the event is ON_START, and removed on
 * ON_STOP.
 */
package unnamed;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;

public final class LifecycleListSync implements TrainingCallback2 {
    public final boolean addImmediately;
    public final List entries;
    public final NavBackStackEntry entry;

    public LifecycleListSync(NavBackStackEntry entry, List entries, boolean addImmediately) {
        this.addImmediately = addImmediately;
        this.entries = entries;
        this.entry = entry;
    }

    @Override
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event loaderCallbacks) {
        boolean addImmediately = this.addImmediately;
        List entries = this.entries;
        NavBackStackEntry entry = this.entry;
        // The contains check stops a second copy when both add conditions hold or ON_START
        // repeats.
        if (addImmediately && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (loaderCallbacks == Lifecycle.Event.ON_START && !entries.contains(entry)) {
            entries.add(entry);
        }
        // Removal runs last, so ON_STOP leaves the entry out even when addImmediately added it
        // earlier in the same call.
        if (loaderCallbacks == Lifecycle.Event.ON_STOP) {
            entries.remove(entry);
        }
    }
}
