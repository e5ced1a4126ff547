/*
 * Settles a bottom sheet's anchored drag state. It picks a target from the current offset, the
 * stored float and the current value, then animates to that target or back to the current value.
 */
package unnamed
import androidx.compose.runtime.MutableState

class ScaleAnimationRunner(private val targetValue: ModalBottomSheetState, private val value: Float) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val anchoredDraggableState = targetValue.anchoredDraggableState
        val booleanState = anchoredDraggableState.currentValueState as MutableState
        // Read once up front, so both branches use the value from before the animation.
        val value = booleanState.value
        val value3 = anchoredDraggableState.requireOffset()
        val value2 = this.value
        val value4 = anchoredDraggableState.computeTarget(value3, value2, value)
        // The computed target is used only if confirmValueChange accepts it; otherwise the drag
        // animates back to the value read above.
        if (anchoredDraggableState.confirmValueChange.invoke(value4) as Boolean) {
            anchoredDraggableState.anchoredDrag(
                value4,
                DragPriority.Default,
                FloatAnimationAction(anchoredDraggableState, value2, null)
            )
        } else {
            anchoredDraggableState.anchoredDrag(
                value,
                DragPriority.Default,
                FloatAnimationAction(anchoredDraggableState, value2, null)
            )
        }
    }
}
