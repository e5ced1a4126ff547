/*
 * Receives location updates and resumes the waiting result sink, on every update, with the element
 * CollectionUtils.elementOf returns for the list. When a Cancelable was supplied, the first update
 * cancels it and clears the flag, so cancel runs at most once. With a null Cancelable the flag
 * starts false and nothing is cancelled.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.common.location.Location;
import com.mapbox.common.location.LocationObserver;

import java.util.List;

public final class OneShotLocationObserver implements LocationObserver {
    public final Cancelable cancelable;
    public final ResultSink<Location> continuation;
    public boolean shouldStopUpdatingLocation;

    public OneShotLocationObserver(Cancelable cancelable, ResultSink<? super Location> resultSink) {
        this.cancelable = cancelable;
        this.continuation = (ResultSink<Location>) resultSink;
        this.shouldStopUpdatingLocation = cancelable != null;
    }

    @Override
    public final void onLocationUpdateReceived(List<? extends Location> list) {
        // A null update list throws here before any cancelling or resuming happens.
        list.getClass();
        // cancels the location request once, on the first update
        if (this.shouldStopUpdatingLocation) {
            Cancelable cancelable = this.cancelable;
            if (cancelable != null) {
                cancelable.cancel();
            }
            this.shouldStopUpdatingLocation = false;
        }
        StringResolver.resume(this.continuation, CollectionUtils.elementOf(list));
    }
}
