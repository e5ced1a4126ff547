/*
 * Holds a viewport size, a base tile and an untyped foreground map that keeps insertion order.
 */
package unnamed

import java.util.LinkedHashMap

data class ImageRegionTileGrid(
        val viewportSize: PackedSize,
        val base: ImageRegionTile,
        val foreground: LinkedHashMap<*,*>
)
