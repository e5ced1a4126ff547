/*
 * Passes each my-location change to the function returned by the callback reference's get, and
 * skips the call when get returns null. A null location fails at getClass first.
 */
package unnamed;

import android.location.Location;

import kotlin.jvm.functions.Function1;

public final class WeakLocationListener implements GoogleMapWrapper.OnMyLocationChangeListener {
    public final LocationTracker.CallbackReference callbackRef;

    public WeakLocationListener(LocationTracker.CallbackReference callbackReference) {
        this.callbackRef = callbackReference;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        location.getClass();
        Function1 function1 = (Function1) this.callbackRef.get();
        if (function1 != null) {
            function1.invoke(location);
        }
    }
}
