package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * Compose's ImageVector building for the Java icon code, which can't call it (the builder's Dp
 * size and the path's Color parameters give them synthetic or mangled JVM names): a builder of the
 * given size and viewport, a path filled with one brush, and a solid brush of a packed colour.
 */
object VectorIcons {
    @JvmStatic
    fun builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder =
        ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush?): ImageVector.Builder =
        builder.addPath(nodes, fill = fill)

    @JvmStatic
    fun solidColor(color: Long): Brush = SolidColor(Color(color.toULong()))
}
