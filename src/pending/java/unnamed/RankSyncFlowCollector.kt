/*
 * For each non-null value from the sync flow, the collector derives a duration from the value and
 * the view model's drag speed. It then builds a repeat spec and animates the view model's
 * animation to that value, snapping it to 0 before and after.
 */
package unnamed

class RankSyncFlowCollector(private val viewModel: RankSyncViewModel) {
    suspend fun emit(value: Float?) {
        if (value == null) return

        val itemCountCurrent = viewModel.itemCountCurrent
        val cooldownDurationMs = viewModel.cooldownDurationMs
        val baseDelayMs = viewModel.baseDelayMs
        val dragPixelsPerSecond = viewModel.dragPixelsPerSecond

        // The divider is pixels per millisecond. At 250 px/s it is 0.25, so a value of 500 gives
        // 2000 ms.
        val sensitivityDivider = Math.abs(HashUtils.owner(viewModel).metrics.toPixels(dragPixelsPerSecond)) / 1000.0f
        val totalAnimationDurationMs = value / sensitivityDivider

        // The duration is rounded up, so 1999.2 ms becomes 2000.
        val animationDuration = Math.ceil(totalAnimationDurationMs.toDouble()).toFloat().toInt()

        val rankThrottlingPolicy = ThrottlingPolicy(
            animationDuration,
            baseDelayMs,
            Factories.defaultSpring,
        )

        // This equals baseDelayMs minus cooldownDurationMs. A base of 200 and a cooldown of 500
        // give -300.
        val delay = ((cooldownDurationMs + (-baseDelayMs)) * -1).toLong()

        // Integer.MAX_VALUE selects an infinite repeat. Any other count goes to CacheEntryFactory
        // with Restart.
        val job: AnimationSpec2 = if (itemCountCurrent != Integer.MAX_VALUE) {
            CacheEntryFactory(
                itemCountCurrent,
                rankThrottlingPolicy,
                AnimationPolicy.Restart,
                delay,
            )
        } else {
            RepeatSpecs.infinite(rankThrottlingPolicy, null, delay, 2)
        }

        // Every run starts from 0, whatever value the previous run reached.
        viewModel.animation.snapTo(0.0f)

        try {
            viewModel.animation.runAnimation(
                value,
                job,
                null,
                12,
            )
        } finally {
            // Reset to the start value whether the animation completes, fails or is cancelled
            viewModel.animation.snapTo(0.0f)
        }
    }
}
