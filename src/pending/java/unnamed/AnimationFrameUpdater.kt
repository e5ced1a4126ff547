/*
 * Per-frame callback that moves a group of animations forward against one shared start time. Each
 * call first picks a clock value. It then resets the start time and marks every holder as on its
 * first frame when the run begins or the motion duration scale has changed. When the scale is zero
 * it snaps every holder to its end value. Otherwise it computes a scaled play time for each
 * unfinished holder, writes the spec's value at that time and records whether the holder has
 * finished. Holders keep their own offset, so each one measures play time from its own first
 * frame.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Class: AnimationFrameUpdater
class AnimationFrameUpdater(
    val targetValue: ObservableState<ValueHolder<*>?>,
    val animationState: AnimationStateHolder,
    val durationScale: Ref.FloatRef,
    val coroutineScope: LaunchScope,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val targetValueHolder = targetValue.value
        // The holder's numeric value, when present, overrides the frame time as the clock; a null
        // holder falls back to frameTimeNanos.
        val targetValue = if (targetValueHolder != null) (targetValueHolder.value as Number).toLong() else frameTimeNanos

        val state = animationState
        val animations = state.animations
        // Long.MIN_VALUE marks a run that has not started. A scale change also restarts the clock,
        // and marking every holder as first frame makes each one capture a fresh offset below.
        if (state.startTime == Long.MIN_VALUE || durationScale.element != motionDurationScale(coroutineScope.coroutineContext)) {
            state.startTime = frameTimeNanos
            for (index in 0 until animations.size) {
                (animations.content[index] as AnimationVectorFrameHolder).isFirstFrame = true
            }
            durationScale.element = motionDurationScale(coroutineScope.coroutineContext)
        }

        val durationScaleFactor: Float = durationScale.element
        if (durationScaleFactor == 0.0f) {
            // Animations are disabled: jump straight to the end values
            for (index in 0 until animations.size) {
                val frameHolder = animations.content[index] as AnimationVectorFrameHolder
                val animation = frameHolder.spec
                frameHolder.value.value = animation.endValue
                frameHolder.isFirstFrame = true
            }
        } else {
            // Elapsed time is divided by the scale, e.g. a target of 3,000,000 ns, a start of
            // 1,000,000 and a scale of 0.5 give 4,000,000 ns.
            val frameDuration = ((targetValue - state.startTime) / durationScaleFactor).toLong()
            var finishedAnimation = true
            for (index in 0 until animations.size) {
                val frameHolder = animations.content[index] as AnimationVectorFrameHolder
                if (!frameHolder.isFinished) {
                    state.refreshNeeded.value = false

                    if (frameHolder.isFirstFrame) {
                        frameHolder.isFirstFrame = false
                        // The first frame records the current elapsed time as the offset, so this
                        // holder's play time starts at 0. With an offset of 4,000,000, a later
                        // frameDuration of 6,000,000 gives a play time of 2,000,000.
                        frameHolder.offset = frameDuration
                    }

                    val playTime = frameDuration - frameHolder.offset
                    frameHolder.value.value = frameHolder.spec.valueAt(playTime)
                    val animation = frameHolder.spec
                    frameHolder.isFinished = isFinishedAt(animation, playTime)
                }

                if (!frameHolder.isFinished) {
                    finishedAnimation = false
                }
            }
            state.allFinished.value = !finishedAnimation
        }
    }
}
