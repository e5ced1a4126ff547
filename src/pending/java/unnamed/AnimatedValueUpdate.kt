/*
 * Runs one animated change of a StateMachine3 from startValue toward endValue, inside a scope
 * obtained from CoroutineScopes.runScoped. ApplyAnimatedValue works in order: prepare or clear the
 * pending change, seed the animator, apply targetValue, drive or skip frames, await the animation,
 * then finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimatedValueUpdate(
    private val startValue: Any?,
    private val endValue: Any?,
    private val state: StateMachine3<Any?>,
    private val animator: SelectionCallback<Any?>,
    private val targetValue: Float
) : suspend () -> Unit {

    override suspend fun invoke() {
        CoroutineScopes.runScoped { scope ->
            ApplyAnimatedValue(
                scope = scope,
                startValue = startValue,
                endValue = endValue,
                state = state,
                animator = animator,
                targetValue = targetValue
            ).invoke()
        }
    }

    class ApplyAnimatedValue(
        private val scope: CoroutineScope,
        private val startValue: Any?,
        private val endValue: Any?,
        private val state: StateMachine3<Any?>,
        private val animator: SelectionCallback<Any?>,
        private val targetValue: Float
    ) {

        suspend fun invoke() {
            // Equal values clear pendingAnimation and return early when currentState already holds
            // startValue. In that case no frames run and finishAnimation is not called.
            if (startValue != endValue) {
                StateMachine3.prepareTargetChange(state)
            } else {
                state.pendingAnimation = null
                // Nothing to animate when the current value already matches
                if (state.currentState.value == startValue) return
            }

            // Seeding the animator with startValue at time 0 before prepare makes the animation
            // begin from that value.
            if (startValue != endValue) {
                animator.setTarget(startValue)
                animator.setTime(0L)
                state.targetState.value = startValue
                animator.prepare(targetValue)
            }

            state.applyTargetValue(targetValue)

            // A FrameLoopJob is launched only while the frame clock runs. Otherwise frameTime is
            // set to Long.MIN_VALUE instead.
            if (state.frameClock.isRunning()) {
                CoroutineLauncher3.launch(scope, null, null, { FrameLoopJob(state).invoke() }, 3)
            } else {
                state.frameTime = Long.MIN_VALUE
            }

            StateMachine3.awaitAnimation(state)

            state.finishAnimation()
        }

        class FrameLoopJob(
            private val state: StateMachine3<Any?>
        ) {
            suspend fun invoke() {
                StateMachine3.runFrames(state)
            }
        }
    }
}
