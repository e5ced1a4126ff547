/*
 * Gives four inset sides from a bounds value backed by snapshot state, so readers are notified
 * when bounds is replaced. Density and layout direction are ignored, and the stored values are
 * returned as they are.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.unit.Density

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class InsetsState(
    initialBounds: InsetsValues,
    val name: String
) : IntrinsicSizeMeasure {

    var bounds by mutableStateOf(initialBounds)

    override fun top(density: Density): Int {
        return bounds.top
    }

    override fun right(density: Density, layoutDirection: LayoutDirection): Int {
        return bounds.right
    }

    override fun bottom(density: Density): Int {
        return bounds.bottom
    }

    override fun left(density: Density, layoutDirection: LayoutDirection): Int {
        return bounds.left
    }

    /**
     * Equality and hash use only bounds, so two states with different names but the same bounds
     * are equal.
     */
    override fun equals(other: Any?) = other is InsetsState && bounds == other.bounds

    override fun hashCode(): Int = bounds.hashCode()

    override fun toString(): String =
        "$name(left=${bounds.left}, top=${bounds.top}, right=${bounds.right}, bottom=${bounds.bottom})"
}
