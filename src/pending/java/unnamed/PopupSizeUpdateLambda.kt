/*
 * Stores the measured popup content size in the chart controller, then has it recompute the popup
 * position.
 */
package unnamed

internal class PopupSizeUpdateLambda(private val popupState: ChartController) : (PackedSize) -> Unit {
    override fun invoke(contentSize: PackedSize) {
        val size = contentSize.packed
        popupState.popupContentSize = PackedSize(size)
        popupState.updatePosition()
    }
}
