/*
 * Saves a forced-update setting first. Then, only when the current state has a training mode,
 * sends that mode and the flag to analytics.
 */
package unnamed

class ConsentUpdateAction(private val store: TrainingViewModel, private val force: Boolean) {

    suspend fun run() {
        store.repository.updateSettings(ForceUpdate(force))
        // The cast requires the state to be a SettingsState. A null mode skips the tracking, but
        // the settings write above has already run.
        val mode = (store.mutableState.value as SettingsState).trainingMode ?: return
        TrainingAnalytics.trackModeValue(
            store.analytics,
            store.context,
            mode,
            force,
            UiEvent2.TRAINING_GAP_ANIMATION_ENABLED,
        )
    }
}
