package unnamed

import androidx.compose.runtime.Composable
import com.mapbox.maps.LayerPosition

/**
 * Content to be displayed at certain layer positions on the map.
 */
internal data class LayerPositionedContent(val entries: MutableMap<LayerPosition, @Composable () -> Unit> = mutableMapOf())
