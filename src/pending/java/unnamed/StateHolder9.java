/*
 * Holds two callback lists, one of state entries and one of entry filters. reset sets the primary
 * list to StateEntries.EMPTY and leaves the filters unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateHolder9 {
    public final CallbackList<StateEntry> primary = new CallbackList<>(null);
    public final CallbackList<Function1<StateEntry, Boolean>> filters = new CallbackList<>(null);

    public final void reset() {
        this.primary.set(StateEntries.EMPTY);
    }
}
