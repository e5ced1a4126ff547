package unnamed

import androidx.compose.runtime.MutableState

/**
 * Applies the current step state to [manager] once, unless [completed] is already set.
 *
 * Parameters:
 * - autoAdvance: Stored as the manager's shouldAdvance flag.
 * - reuseLast: Takes the route, index and payload from the manager's current screen state when it has one.
 * - showProgress: Stored as the manager's keepHistory flag.
 * - showHints: Stored as the manager's shouldRewind flag.
 * - replaceSteps: If true, clears the manager's steps and replaces them with the steps of its screen state.
 * - completed: Set to true once the step state has been applied.
 * - stepState: Holds the step's route, index and payload.
 */
internal suspend fun ScreenStepSyncJob(
    manager: ScreenManager,
    autoAdvance: Boolean,
    reuseLast: Boolean,
    showProgress: Boolean,
    showHints: Boolean,
    replaceSteps: Boolean,
    completed: MutableState<Boolean>,
    stepState: ValueHolder<ScreenStepState>
) {
    // Makes the sync run once: completed is only set at the end, so an exception before then
    // leaves it false and a later call tries again.
    if (completed.value) return

    val target = stepState.value
    val stepStack = manager.steps
    val logger = AppLogger
    logger.tag("ScreenManager")

    logger.d("The StepState is $target")

    manager.apply {
        shouldAdvance = autoAdvance

        keepHistory = showProgress

        shouldRewind = showHints

        var activeRoute = target.route
        var activeIndex = target.index
        var activePayload = target.payload
        // The current screen state wins over stepState only when reuseLast is set and a current
        // entry exists; otherwise the target's values apply.
        if (reuseLast && state().screenState.current != null) {
            activeRoute = state().screenState.current!!.route
            activeIndex = state().screenState.current!!.index
            activePayload = state().screenState.current!!.payload
        }

        // Clearing first makes the step stack match the screen state's steps exactly.
        if (replaceSteps) {
            stepStack.clear()

            stepStack.addAll(state().screenState.steps)
        }
        // applyState is launched rather than awaited, so refreshScreen and the completed flag do
        // not wait for it.
        CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(manager)) {
            manager.applyState(
                activeRoute,
                activeIndex,
                activePayload
            )
        }

        refreshScreen()

    }

    completed.value = true
}
