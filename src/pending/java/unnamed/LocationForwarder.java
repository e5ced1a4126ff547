/*
 * Forwards each non-null location delivered to run into the channel with trySend; null results are
 * dropped instead of being sent.
 */
package unnamed;

import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.Location;

public final class LocationForwarder implements GetLocationCallback {

    public LocationForwarder(SendChannel channel) {
        this.channel = channel;
    }

    @Override
    public final void run(Location location) {
        if (location != null) {
            this.channel.trySend(location);
        }

    }

    public final SendChannel channel;
}
