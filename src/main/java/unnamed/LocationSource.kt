package unnamed

import android.annotation.SuppressLint
import android.location.LocationManager
import com.jalrilia.screen.outdoor.RealLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The device's positions for the outdoor training's map, from Android's location manager through
 * [locationProvider].
 */
class LocationSource(val locationProvider: LocationProvider) {

    /** The device's last known GPS position, if it has one, then each new fix. */
    @SuppressLint("MissingPermission")
    val lastKnownDeviceLocation: Flow<RealLocation> = flow {
        locationProvider.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
            emit(RealLocation(it.latitude, it.longitude))
        }
        emitAll(locationProvider.locationUpdates().mapNotNull { sample ->
            sample.position?.let { RealLocation(it.latitude, it.longitude) }
        })
    }

    /** The fixes of the track the rider is making, each with a position. */
    val lastKnownLiveTrackLocation: Flow<GpsSample> = locationProvider.locationUpdates().filter { it.position != null }
}
