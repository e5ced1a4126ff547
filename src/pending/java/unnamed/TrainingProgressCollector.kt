/*
 * Follows the progress state in owner.handle and, for each emitted ProgressState, logs it and
 * turns milestones into TrainingEvents submitted to the owner. ProgressEmitter shares owner's
 * treasures and its isPaused, isStopped and isCompleted flags, setting each flag to true so that
 * its milestone fires at most once unless something else resets it. ProgressChanged is sent only
 * when the progress value differs from handle.lastProgress.
 */
package unnamed

/**
 * Collects the training progress of [owner] and turns it into training events.
 */
internal class TrainingProgressCollector(
    private val owner: EventViewModel2,
) {

    /**
     * collect suspends while the source keeps emitting; the call after it runs only if collection
     * ends.
     */
    suspend fun collectProgress() {
        owner.handle.state.state
            .collect(ProgressEmitter(owner))
        Logger2.unreachable()
    }

    class ProgressEmitter(
        private val owner: EventViewModel2,
    ) : ValueEmitter {

        override suspend fun emit(value: Any?) {
            val state = value as ProgressState

            // Log the progress update
            owner.session?.let { session ->
                val label = session.unit().label
                AppLogger.tag("TrainingEvent")
                AppLogger.log(
                    "\uD83D\uDCD7 [TRAINING EVENT] currentProgress=${state.currentProgress}$label " +
                            "totalProgress=${state.totalProgress}$label [${state.percent}%] [${session.name}]"
                )
            }

            // Unlock the first treasure whose percentage has been reached
            val percent = state.percent
            val currentMetric: Float = state.currentProgress
            val totalMetric: Float = state.totalProgress

            if (owner.treasures.isNotEmpty()) {
                // At most one treasure unlocks per update: at 60 percent with treasures at 25 and
                // 50, the one at 25 goes now and the one at 50 on the next update.
                val treasure = owner.treasures.firstOrNull { percent >= it.unlockPercent() }
                if (treasure != null) {
                    owner.treasures = owner.treasures - treasure
                    owner.submitEvent(TrainingEvent.TreasureUnlocked)
                }
            }

            // Halfway through the session
            if (percent >= 50 && owner.session != null && !setOf(
                    DeviceInfo3.CHALLENGE,
                    DeviceInfo3.DISCOVERY,
                    DeviceInfo3.OTHER
                ).contains(owner.session) && !(owner.session!!.unit() == DistanceUnit.METERS && totalMetric < 500f) && !owner.isPaused
            ) {
                // Setting isPaused keeps later updates from sending HalfwayReached again; meter
                // sessions with a total under 500 and the three listed DeviceInfo3 values never
                // get it.
                owner.isPaused = true
                owner.submitEvent(TrainingEvent.HalfwayReached)
            }

            // Between 1 and 1000 left before the end
            owner.session?.let { session ->
                if (session.unit() != DistanceUnit.METERS && totalMetric >= 5_000f) {
                    val currentMeters = MetricFormatter.getInstance().convert(currentMetric.toInt())
                    val totalMeters = MetricFormatter.getInstance().convert(totalMetric.toInt())

                    val split = totalMeters - currentMeters
                    // Only for non-meter sessions with a total of at least 5000, when the
                    // converted remainder is between 1 and 1000.
                    if (split in 1..1000 && !owner.isStopped) {
                        owner.isStopped = true
                        owner.submitEvent(TrainingEvent.FinalStretch)
                    }
                }
            }

            // Close to the end; the margin depends on the sport and the session unit
            val session = owner.session
            val sport = owner.sport
            // Seconds sessions need a total of at least 1200 and meter sessions at least 5000; any
            // other unit passes this check and then reaches Unreachable.fail() below.
            if (session != null && sport != null && (session.unit() != DistanceUnit.SECONDS || totalMetric >= 1200f) && (session.unit() != DistanceUnit.METERS || totalMetric >= 5_000f) && !owner.isCompleted) {
                // Sports with ordinal 1 or 2 get the tighter margin: 15 instead of 30 for meters,
                // 5 instead of 15 for seconds.
                val threshold = if (sport.ordinal == 1 || sport.ordinal == 2) {
                    when (session.unit()) {
                        DistanceUnit.METERS -> 15
                        DistanceUnit.SECONDS -> 5
                        else -> Unreachable.fail()
                    }
                } else {
                    when (session.unit()) {
                        DistanceUnit.METERS -> 30
                        DistanceUnit.SECONDS -> 15
                        else -> Unreachable.fail()
                    }
                }

                // toInt truncates toward zero: a total of 5000 and a current of 4986.5 give 13,
                // inside the margin of 15, so AlmostFinished fires.
                val diff = (totalMetric - currentMetric).toInt()

                if (diff in 0..threshold) {
                    owner.isCompleted = true
                    owner.submitEvent(TrainingEvent.AlmostFinished)
                }
            }

            // Emit a progress change only when the value differs from the last one seen
            val handle = owner.handle

            // Compares the state's current value, not the emitted one, with the last progress
            // seen.
            val noChange =
                (handle.state.state.value as ProgressState).progressValue == handle.lastProgress
            if (!noChange) {
                handle.lastProgress =
                    (handle.state.state.value as ProgressState).progressValue
            }
            if (!noChange) {
                val vstate = handle.state.state.value as ProgressState
                owner.submitEvent(
                    TrainingEvent.ProgressChanged(
                        vstate.progressValue,
                        vstate.progressDelta
                    )
                )
            }
        }
    }
}
