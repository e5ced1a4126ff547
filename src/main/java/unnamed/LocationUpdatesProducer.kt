package unnamed

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of [LocationProvider.locationUpdates]' flow: it asks Android's location manager for the
 * GPS provider's fixes, on the main looper, and sends each as a [GpsSample] (its position, its
 * altitude in metres, 0 without one, and its speed in km/h as LocationSpeedTracker gives it: 0 at or
 * below 1 m/s) until the flow's collector stops.
 */
class LocationUpdatesProducer(private val provider: LocationProvider) : suspend (ProducerScope<GpsSample>) -> Unit {

    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: ProducerScope<GpsSample>) {
        val listener = LocationListener { location: Location ->
            provider.state.enabled = true
            provider.state.timestamp = location.time
            scope.trySend(GpsSample(LatLng(location.latitude, location.longitude),
                if (location.hasAltitude()) location.altitude else 0.0, if (location.speed > 1f) location.speed * 3.6f else 0f))
        }
        provider.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
        scope.awaitClose { provider.locationManager.removeUpdates(listener) }
    }
}
