/*
 * Holds map setup options; the pixel-ratio constructor builds default MapOptions and fixes one
 * antialiasing sample and an empty map name.
 */
package unnamed

import com.mapbox.maps.MapOptions
import com.mapbox.maps.applyDefaultParams

data class ComposeMapInitOptions(
    val mapOptions: MapOptions,
    val textureView: Boolean,
    val antialiasingSampleCount: Int,
    val mapName: String,
) {
    constructor(pixelRatio: Float, textureView: Boolean = false) : this(
        MapOptions.Builder().applyDefaultParams(pixelRatio).build(),
        textureView,
        1,
        "",
    )
}
