/*
 * Reports speed and altitude from fields, and offers a callback flow of location updates built
 * around a RequestLocationContinuation over this tracker.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.jalrilia.training.Hilt_Jalrilia;

public final class LocationSpeedTracker implements AltitudeSource {
    public double altitude;
    public final Hilt_Jalrilia activity;
    public final FusedLocationProviderClient dispatcher;
    public float speedMps;
    public final Location lastLocation = new Location("lastLocation");
    public final double smoothingFactor = 0.8;

    public LocationSpeedTracker(Hilt_Jalrilia activity, FusedLocationProviderClient dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public final float getSpeed() {
        // Speeds of 1 m/s or less report 0; faster speeds are converted to km/h, so 2.5 gives 9.0.
        return speedMps > 1 ? speedMps * 3.6f : 0f;
    }

    @Override
    public final CallbackChannelFlow getLocation() {
        return FlowBuilders.createCallbackFlow(new RequestLocationContinuation(this, null));
    }

    @Override
    public final double getAltitude() {
        return altitude;
    }
}
