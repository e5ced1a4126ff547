/*
 * Resets the cache, then saves the training state's sound availability as the auto-hide setting.
 */
package unnamed

import com.jalrilia.common.ui.TrainingState

class TrainingSaveCollector(
    private val cache: ResetAction,
    private val reporter: SettingsStore,
    private val state: TrainingState
) {
    suspend operator fun invoke() {
        cache.reset()
        reporter.setAutoHide(state.soundAvailable)
    }
}
