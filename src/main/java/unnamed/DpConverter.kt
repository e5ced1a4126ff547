package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Foundation's RoundedCornerShape for the Java code, which can't call it (its Dp parameters give
 * it a mangled JVM name): the corner radii come in dp as Floats.
 */
object DpConverter {
    @JvmStatic
    fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /**
     * A dp value as a compose Dp object, for generic holders such as a composition local's default.
     */
    @JvmStatic
    fun box(value: Float): Any = value.dp
}
