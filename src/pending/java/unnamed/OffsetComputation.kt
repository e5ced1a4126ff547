/*
 * Computes an aligned offset on demand: each call packs both bounds' current sizes, lets the
 * alignment place the first inside the second while honouring layout direction, and wraps the
 * result.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment

internal class OffsetComputation(
    private val alignment: Alignment,
    private val animationBound: ActionResult2,
    private val horizontalBound: ActionResult2,
    private val layoutDirection: LayoutDirection,
) : () -> PackedOffset {
    override fun invoke(): PackedOffset {
        val animationSize = SizeConversions.pack(animationBound.size())
        val h = SizeConversions.pack(horizontalBound.size())
        val alignSize = alignment.align(animationSize, h, layoutDirection)
        return PackedOffset(alignSize)
    }
}
