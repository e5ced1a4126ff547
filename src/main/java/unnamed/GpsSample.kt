package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * One GPS fix: where it was taken, the altitude there in metres and the speed then.
 */
class GpsSample(
    @JvmField val position: LatLng?,
    @JvmField val altitude: Double,
    @JvmField val speed: Float,
)
