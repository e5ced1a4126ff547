/*
 * Continues a pan gesture as a decaying fling. An Offset animation starts at the current user
 * offset with the release velocity and slows down along a spline decay built from the screen
 * density. On each frame, the change since the previous frame goes to transformBy around the last
 * gesture centroid. A non-finite change stops the fling with an error that carries a state dump.
 */
package unnamed

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity

internal suspend fun TransformableScope.fling(
    initialVelocity: Velocity,
    density: Density,
    gestureState: GestureState,
    zoomableState: ZoomableState,
) {
    // Keeping the last applied value means each frame passes only its increment: if the animation
    // moves from (0,0) to (3,1) to (5,2), the pans sent are (3,1) and then (2,1).
    var previous = gestureState.userOffset
    val onMomentum: (AnimationScope<Offset, AnimationVector2D>) -> Unit = {
        val zoom = gestureState.lastCentroid
        val panDelta = it.value - previous
        if (panDelta.isFinite) {
            transformBy(panChange = panDelta, centroid = zoom)
            previous = it.value
        } else {
            error("Can't fling with an invalid pan = $panDelta. ${
                zoomableState.dumpState(
                    arrayOf(
                        "value" to it.value,
                        "previous" to previous,
                        "velocity" to initialVelocity,
                    ),
                    null,
                )
            }"
            )
        }
    }
    AnimationState(
        typeConverter = Offset.VectorConverter,
        initialValue = previous,
        initialVelocityVector = AnimationVector2D(initialVelocity.x, initialVelocity.y),
    ).animateDecay(
        SplineBasedFloatDecayAnimationSpec(density).generateDecayAnimationSpec(),
        sequentialAnimation = false,
        block = onMomentum,
    )
}
