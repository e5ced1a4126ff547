/*
 * Hosts an osmdroid map view inside Compose and reports its visible bounds upward. One MapView is
 * kept for the composable's lifetime and is shared by the AndroidView factory, by two effects that
 * recenter it, by a listener that reports bounds and camera idle, and by the zoom buttons. The
 * markers extension is called on it with the current paginated state.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.model.LatLng
import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

@Composable
fun MapPanel(
    position: LatLng?,
    state: AsyncState<ResourcePaginated<TrainingState>>,
    onMarkerClick: (model: TrainingState) -> Unit,
    onCameraIdle: () -> Unit,
    onBoundsChanged: (bounds: List<Double>) -> Unit,
    zoom: Int?,
    focusPosition: LatLng?,
) {
    val context = LocalContext.current
    val currentPosition by rememberUpdatedState(position)
    val currentFocusPosition by rememberUpdatedState(focusPosition)

    // Remembered with no keys, so the same view survives recompositions and keeps its zoom and
    // center.
    val currentMapView = remember {
        MapView(context)
    }

    val currentOnBoundsChanged by rememberUpdatedState(onBoundsChanged)
    val currentOnCameraIdle by rememberUpdatedState(onCameraIdle)

    // Built once with no keys; the listener reads the latest callbacks through the updated state.
    val currentMapListener = remember {
        object : d2d {
            override fun a(event: o4p?) {
                val bounds = MapUtils.boundsOf(currentMapView)
                currentOnBoundsChanged.invoke(bounds)
            }

            override fun b(event: iuj?) {
                val bounds = MapUtils.boundsOf(currentMapView)
                currentOnBoundsChanged.invoke(bounds)
                currentOnCameraIdle.invoke()
            }
        }
    }

    // Keyed on the coordinates rather than on the LatLng object, so an equal position in a new
    // instance does not re-run this effect, and a null position does nothing.
    LaunchedEffect(currentPosition?.latitude, currentPosition?.longitude) {
        currentPosition?.let {
            currentMapView.controller.apply {
                setCenter(MapUtils.toGeoPoint(it))
                animateTo(MapUtils.toGeoPoint(it), null, null)
            }
        }
    }

    // Applies the same recentering for the focus position; both effects move one view, so
    // whichever effect runs last decides the center.
    LaunchedEffect(currentFocusPosition?.latitude, currentFocusPosition?.longitude) {
        currentFocusPosition?.let {
            currentMapView.controller.apply {
                setCenter(MapUtils.toGeoPoint(it))
                animateTo(MapUtils.toGeoPoint(it), null, null)
            }
        }
    }

    AndroidView(
        factory = {
            currentMapView.apply {
                setTileSource(TileSourceFactory.MAPNIK)
                setMultiTouchControls(true)
                controller.apply {
                    setZoom(12.0)
                    position?.let {
                        setCenter(
                            GeoPoint(it.latitude, it.longitude)
                        )
                    }
                }

                addMapListener(currentMapListener)

                // Sends the starting bounds directly, before the listener has reported anything.
                onBoundsChanged.invoke(MapUtils.boundsOf(this))
            }
        }
    )

    currentMapView.apply {
        // Called on every recomposition, not only when the state changes.
        markers(position, state, onMarkerClick, zoom)
    }

    MapControls(
        onZoomInClicked = {
            currentMapView.controller.setZoom(currentMapView.zoomLevelDouble + 1.0)
            Unit
        },
        onZoomOutClicked = {
            currentMapView.controller.setZoom(currentMapView.zoomLevelDouble - 1.0)
            Unit
        }
    )
}
