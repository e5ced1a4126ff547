/*
 * Event carrying one Location; dispatch casts the given listener to EventReceiver and passes it
 * that location.
 */
package unnamed;

import android.location.Location;

public final class EventDispatcher4 implements ListenerKey.Event {
    public final Location location;

    public EventDispatcher4(Location location) {
        this.location = location;
    }

    @Override
    public final void dispatch(Object obj) {
        ((EventReceiver) obj).dispatch(this.location);
    }
}
