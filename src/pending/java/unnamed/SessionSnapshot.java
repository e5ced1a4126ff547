/*
 * Immutable record of a session: start and end times, whether it is active, and its tracker
 * ItemData.
 */
package unnamed;

public final class SessionSnapshot {
    public final long endTime;
    public final boolean isActive;
    public final ItemData tracker;
    public final long startTime;

    public SessionSnapshot(long j, long j2, boolean z, ItemData itemData) {
        this.startTime = j;
        this.endTime = j2;
        this.isActive = z;
        this.tracker = itemData;
    }
}
