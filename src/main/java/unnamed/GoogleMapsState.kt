package unnamed

import com.google.android.gms.maps.model.LatLng
import com.jalrilia.AsyncState

/**
 * Equality compares every field, including each list element by element.
 */
data class GoogleMapsState(
        val currentLocation: AsyncState<LatLng>,
        val showMyLocation: Boolean,
        val mapType: MapType2,
        val currentPolyline: List<LatLng>,
        val currentListAltitudes: List<Double>,
        val currentAverageSpeed: Float,
        val currentMockPolyline: List<LatLng>,
)
