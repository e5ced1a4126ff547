/*
 * Failure listener that hands each exception to a static method of GoogleDeviceLocationProvider.
 */
package unnamed;

import com.mapbox.common.location.GoogleDeviceLocationProvider;

public final class LocationFailureListener implements FailureListener {
    @Override
    public final void onFailure(Exception exc) {
        GoogleDeviceLocationProvider.b(exc);
    }
}
