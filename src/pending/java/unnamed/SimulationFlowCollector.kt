/*
 * Watches the four simulation toggle flows together. Once each has a non-null value, it replaces
 * the job request's state with the combined settings. While any value is still null, it launches a
 * coroutine that runs EnableTogglesCoroutine. collect stays suspended for as long as the combined
 * flow keeps emitting.
 */
package unnamed

class SimulationFlowCollector(
    private val simulation: SimulationSettings2,
    private val store: JobRequest
) {
    suspend fun collect() {
        // combine emits only after every one of the four flows has emitted at least once, then
        // again on each change, using the latest value of each flow.
        combine(
            simulation.isActivateSoundForResistanceEnabled,
            simulation.isShowAnimationForResistanceEnabled,
            simulation.isShowGapAnimationBetweenPlayerEnabled,
            simulation.isShowPassedThroughCityNameEnabled
        ) { activateSoundForResistance, showAnimationForResistance, showAnimationBetweenPlayer, showPassedThroughCityName ->
            if (
                activateSoundForResistance == null ||
                showAnimationForResistance == null ||
                showAnimationBetweenPlayer == null ||
                showPassedThroughCityName == null
            ) {
                null
            } else {
                SimulationSettingsState(
                    isActivateSoundForResistanceEnabled = activateSoundForResistance,
                    isShowAnimationForResistanceEnabled = showAnimationForResistance,
                    isShowGapAnimationBetweenPlayerEnabled = showAnimationBetweenPlayer,
                    isShowPassedThroughCityNameEnabled = showPassedThroughCityName
                )
            }
        }.collect { uiState: SimulationSettingsState? ->
            if (uiState != null) {
                // The whole state is replaced with the new object, not merged with the previous
                // one.
                store.state.update { uiState }
            } else {
                // Some settings are still unset
                store.viewModelScope.launch {
                    // The launch does not block collection, and each null combination starts
                    // another launch.
                    EnableTogglesCoroutine(simulation).run()
                }
            }
        }
    }
}
