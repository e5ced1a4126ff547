/*
 * Pairs an optional avatar with a map Point; as a data class, its equality compares both values.
 */
package unnamed

import com.mapbox.geojson.Point

data class MatesMapUi(
    val avatar: AvatarData?,
    val point: Point,
)
