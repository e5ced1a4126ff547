/*
 * Immutable snapshot of the indoor map screen. It holds camera position, zoom and follow flag,
 * training mode, coordinates, mates, map type and the user's avatar data, with "??" as default
 * initials.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.jalrilia.api.helper.Coordinate

data class IndoorMapState(
    val trainingMode: DeviceInfo3 = DeviceInfo3.DISCOVERY,
    val followCamera: Boolean = true,
    val currentCameraPosition: LatLng = LatLng(0.0, 0.0),
    val zoomMap: Double = 16.0,
    val coordinates: List<Coordinate> = emptyList(),
    val mates: List<MateDetails> = emptyList(),
    val visibleMates: List<MateSummary> = emptyList(),
    val mapType: MapType = MapType.STANDARD,
    val userAvatarUrl: String? = null,
    val userInitials: String = "??",
)
