/*
 * Holds a list of TimedEntry values together with a time, an EntrySource and a mutable position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimedEntryList {
    /**
     * The constructor does not assign position, so it starts at 0.
     */
    public int position;
    public final List<TimedEntry> entries;
    public final long time;
    public final EntrySource source;

    public TimedEntryList(long j, ArrayList arrayList, DefaultEntrySource defaultEntrySource) {
        // The list is stored by reference, so later changes the caller makes to it are visible
        // here.
        this.entries = arrayList;
        this.time = j;
        this.source = defaultEntrySource;
    }
}
