package unnamed

import androidx.compose.runtime.Composer
import com.mapbox.maps.MapboxMap

// Recomposes the map content with the captured arguments.
class MapContentLambda(
    private val mapState: MapHost,
    private val mapboxMap: MapboxMap,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The captured flags are passed with bit 1 set; the incoming flags are unused.
        mapState.Content(mapboxMap, composer, changed or 1)
    }
}
