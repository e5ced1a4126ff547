/*
 * Holds one LocationResult and delivers it by calling onLocationResult on a listener, which must
 * be a LocationCallbackAdapter2 or the cast fails.
 */
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class LocationResultListener implements ListenerKey.Notifier {

    public final LocationResult result;

    public LocationResultListener(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationCallbackAdapter2) listener).onLocationResult(this.result);
    }
}
