/*
 * Animates the sheet's offset from its current position to the value the converter gives for an
 * anchor, suspending until the animation ends. A NaN target skips the animation entirely.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

suspend fun BottomSheetModel.animateProgress(
    velocity: Float,
    animationSpec: AnimationSpec<Float>,
    scope: TwoFloatListener,
    progress: RangeValueConverter,
    progressSnapshot: SheetAnchorValue,
) {
    val computedTarget = progress.toFloat(progressSnapshot)
    if (computedTarget.isNaN()) {
        return
    }

    val from = Ref.FloatRef()
    from.element = anchoredDraggableState.currentOffsetState.currentOffset()
    // A NaN current offset starts the animation at 0; for example, a NaN offset with target 300
    // animates from 0 to 300.
    if (from.element.isNaN()) from.element = 0F

    val to = computedTarget
    val startVelocity = velocity
    val result = ProgressAnimationBlock(scope, from)
    animate(
        initialValue = from.element,
        targetValue = to,
        initialVelocity = startVelocity,
        animationSpec = animationSpec,
        block = result
    )
}
