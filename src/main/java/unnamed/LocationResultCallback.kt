/*
 * Turns Play Services location results into map coordinates sent on a channel. Each callback takes
 * the newest location and drops it if it is too inaccurate. It then records the fix's speed on the
 * owner. Last, it sends either the new position or the owner's last kept position, depending on
 * how far the fix has moved.
 */
package unnamed

import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.channels.SendChannel

class `LocationResultCallback`(
    val owner: LocationSpeedTracker,
    val `$channel`: SendChannel<LatLng?>,
) : LocationCallback() {
    override fun onLocationResult(`locationResult`: LocationResult) {
        val `rawLocation`: Location? = locationResult.locations.lastOrNull()
        if (rawLocation == null) {
            return
        }
        // Rejects fixes whose accuracy radius is over 40 meters; the negated form also rejects a
        // NaN accuracy.
        if (!(rawLocation.getAccuracy() <= 40.0)) {
            AppLogger.tag("LocationService")
            AppLogger.log("Location accuracy too low: ${rawLocation.getAccuracy()} meters")
            return
        }
        val `speed`: Float = rawLocation.getSpeed()
        owner.speedMps = speed
        val `smoothedLocation`: Location = owner.lastLocation
        val `speedThreshold`: Float = rawLocation.distanceTo(`smoothedLocation`)
        val `minDistance`: Double = rawLocation.getAccuracy() * owner.smoothingFactor
        val `channel`: SendChannel<LatLng?> = `$channel`
        // Only a move larger than accuracy times smoothingFactor updates the kept position. For
        // example, with accuracy 10 and a factor of 0.5, the fix must be more than 5 meters away.
        // Smaller moves resend the kept position unchanged.
        if (`speedThreshold` > `minDistance`) {
            // MSL altitude is read only on API 34 and above, and only when the fix has it.
            // Otherwise the raw altitude is used, and 0.0 when neither exists.
            owner.altitude = if (Build.VERSION.SDK_INT >= 34 && rawLocation.hasMslAltitude()) {
                rawLocation.getMslAltitudeMeters()
            } else if (rawLocation.hasAltitude()) {
                rawLocation.getAltitude()
            } else {
                0.0
            }
            `smoothedLocation`.setLatitude(rawLocation.getLatitude())
            `smoothedLocation`.setLongitude(rawLocation.getLongitude())
            // trySend does not suspend and its result is ignored, so a value the channel does not
            // accept is dropped.
            channel.trySend(LatLng(`smoothedLocation`.getLatitude(), `smoothedLocation`.getLongitude()))
            return
        }
        channel.trySend(LatLng(`smoothedLocation`.getLatitude(), `smoothedLocation`.getLongitude()))
    }
}
