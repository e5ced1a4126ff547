/*
 * Moves a StateMachine3 toward a chosen NavEntryArgs entry. When that entry is not yet selected,
 * the callback syncs the value on the machine's own scope. When it already is selected, a scale
 * runs down to zero over a time taken from the ride state's duration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SelectionAnimator(
    private val state: StateMachine3<NavEntryArgs>,
    private val selected: NavEntryArgs,
    private val callback: RideState<NavEntryArgs>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = state
        if (state.selectedState.value != selected) {
            val callback = state.stateCallback
            // Without a state callback, a differing selection is left unchanged.
            if (callback != null) {
                ScopeRunner.runOnScope(state.scopeHolder, ValueSyncLambda(state, callback, selected))
            }
        } else {
            // nanoseconds to milliseconds
            val durationMillis = callback.durationNanos.value / 1000000L
            val scale = state.frameDuration.getScale()
            val millis = (state.frameDuration.getScale() * durationMillis).toInt()
            val delayed = Factories.createDelayed(millis, 0, null, 6)
            AnimationRunner.animate(scale, 0.0f, delayed, AnimationLaunchLambda(scope, state, selected))
        }
    }

    class ZeroOffsetLambda(
        private val offset: Float,
        private val state: StateMachine3<NavEntryArgs>,
        private val selected: NavEntryArgs,
    ) {
        suspend operator fun invoke() {
            val state = state
            // A positive offset is animated, zero triggers the scroll check, and a negative offset
            // does nothing.
            if (offset > 0.0f) {
                state.animateOffset(offset, state.animating.value)
            }
            if (offset == 0.0f) {
                val callback = state.stateCallback
                if (callback != null) {
                    // The scroll is skipped only when both the selected and the animating entry
                    // already match the target.
                    if (state.selectedState.value != selected ||
                        state.animating.value != selected
                    ) {
                        ScopeRunner.runOnScope(state.scopeHolder, ScrollToSelectionLambda(state, callback, selected))
                    }
                }
            }
        }
    }
}
