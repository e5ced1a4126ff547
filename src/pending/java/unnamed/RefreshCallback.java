/*
 * Observable2 listener that, on each notification, casts the value to Event2 and calls notifyToAll
 * with the position fixed at construction.
 */
package unnamed;

public final class RefreshCallback implements Observable2.Listener {
    public final int position;

    public RefreshCallback(Event2.Listener ownerHandle, int position, PlaybackInfo.Position allHandle, PlaybackInfo.Position playingHandle) {
        this.position = position;
    }

    @Override // unnamed.Observable2.Listener
    public final void invoke(Object obj) {
        Event2 event = (Event2) obj;
        // A null event throws NullPointerException here, before notifyToAll is reached.
        event.getClass();
        event.notifyToAll(this.position);
    }
}
