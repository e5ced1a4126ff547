/*
 * Reacts to each change of pausePreference: when it is true and intervalTracking is loading,
 * observeLockStatusAndApply runs with the current navigation state, otherwise releaseDelay runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

private class SettingsCollectJob(
    private val intervalTracking: MapScreenState,
    private val pausePreference: MutableState<Boolean>,
    private val controllerHolder: AtomicHolder,
    private val navigation: NavigationController,
    private val processInterval: ImeOptions
) {
    suspend fun run() {
        try {
            // snapshotFlow emits the current value first, then only on changes, so run suspends
            // until its coroutine is cancelled.
            snapshotFlow { pausePreference.value }.collect {
                if (it && intervalTracking.isLoadingState()) {
                    observeLockStatusAndApply(controllerHolder, intervalTracking, navigation.currentState(), processInterval, navigation.stateHolder)
                } else {
                    releaseDelay(intervalTracking)
                }
            }
        } finally {
            // Runs on normal completion, failure and cancellation alike
            releaseDelay(intervalTracking)
        }
    }
}
