/*
 * Springs the zoom from the gesture's current userZoom to a target. Each animation frame is
 * applied to a drag scope as a zoom step about the starting centroid.
 */
package unnamed
import androidx.compose.foundation.gestures.DragScope

class FloatAnimator(
    private val state: GestureState,
    private val target: Float,
    private val animator: ZoomableState
) {
    suspend operator fun invoke(drag: DragScope) {
        run(drag)
    }

    suspend fun run(drag: DragScope) {
        val value = AnimationStateFactory.create(state.userZoom, 0.0f, 30)
        val spring = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
        val pendingAction =
            AnchoredSpringSpec(spring.dampingRatio, spring.stiffness, 0.0001f)
        AnimationRunner.animateTo(
            value,
            target,
            pendingAction,
            false,
            FloatAnimationCallback(animator, state, drag),
            4
        )
    }

    class FloatAnimationCallback(
        private val zoomState: ZoomableState,
        private val startState: GestureState,
        private val dragScope: DragScope
    ) : Function1<AnimationFrame<*, *>, Unit> {
        override fun invoke(animate: AnimationFrame<*, *>) {
            val init = zoomState.currentGesture()
            val zoom = init.userZoom
            // The centroid comes from the state captured at construction, while the zoom is
            // re-read on every frame.
            val centroid = startState.centroid
            // Each frame's step is the animated value divided by the zoom read live, so a value of
            // 3.0 over a zoom of 2.0 gives 1.5. A zero zoom yields 1.0, which avoids dividing by
            // zero.
            val value = if (zoom == 0.0f) 1.0f else ((animate.valueState.value as Number).toFloat() / zoom)
            DragScope.Defaults.zoomBy(dragScope, value, 0L, centroid, 6)
        }
    }
}
