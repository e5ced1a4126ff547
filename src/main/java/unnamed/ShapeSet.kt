/*
 * Holds three corner shapes, defaulting to 4 dp for small and medium and square corners for large;
 * toString labels it Shapes.
 */
package unnamed

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class ShapeSet(
    val small: CornerBasedShape = RoundedCornerShape(4.0.dp),
    val medium: CornerBasedShape = RoundedCornerShape(4.0.dp),
    val large: CornerBasedShape = RoundedCornerShape(0.0.dp),
) {
    override fun toString(): String = "Shapes(small=$small, medium=$medium, large=$large)"
}
