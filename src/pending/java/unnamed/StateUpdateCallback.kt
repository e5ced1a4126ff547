/*
 * Runs on each animation update: copies the scope into holder's internal state, then clamps the
 * value to holder's bounds. onFinished is called in both branches, so it runs on every update, not
 * only at the end.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StateUpdateCallback(
    val holder: Animatable3,
    val target: AnimationState2,
    val onFinished: ((Animatable3) -> Unit)?,
    val isRunning: Ref.BooleanRef
) : Function1<AnimationScope, Unit> {
    override fun invoke(animationScope: AnimationScope) {
        val state = holder.internalState
        AnimationUpdates.updateState(animationScope, state)
        val frameLocal = animationScope.valueState as DeferredValue

        val newOut = Animatable3.clampToBounds(holder, frameLocal.value)

        // A value outside the bounds is clamped and ends the animation.
        if (newOut != frameLocal.value) {
            (state.valueState as DeferredValue).value = newOut
            (target.valueState as DeferredValue).value = newOut
            onFinished?.invoke(holder)
            animationScope.cancelAnimation()
            // Set only on the clamped path; a normal update leaves the flag unchanged.
            isRunning.element = true
        } else {
            onFinished?.invoke(holder)
        }
    }
}
