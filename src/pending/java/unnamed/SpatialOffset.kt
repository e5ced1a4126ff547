package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * An offset paired with the coordinate space it is expressed in.
 *
 * @property[offset] the offset.
 * @property[space] the coordinate space that contains the offset.
 */
public data class SpatialOffset(
    val offset: Offset,
    val space: CoordinateSpace,
)
