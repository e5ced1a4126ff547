/*
 * Composable entry point that renders the given map through MapHost's Render.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.mapbox.maps.MapboxMap

public class MapHostLayout : MapHost(0) {

    @Composable
    public fun MapContent(map: MapboxMap) {
        Render(map)
    }
}
