/*
 * Suspend task that saves the enabled flag through the view model's settings repository, then,
 * only when the current UI state has a training mode, records it with the resistance-sounds
 * analytics event.
 */
package unnamed

public class AnimateUpdateLambda(
    public val viewModel: TrainingViewModel,
    public val enabled: Boolean,
) : suspend (TaskScope) -> Unit {
    public override suspend operator fun invoke(scope: TaskScope) {
        this.viewModel.settingsRepository.updateSettings(EnabledSettingUpdate(this.enabled))
        val trainingType: TrainingMode? = (this.viewModel.uiState.value as TrainingUiState).mode
        if (trainingType == null) {
            return
        }
        TrainingAnalytics.trackModeValue(
            this.viewModel.analytics,
            this.viewModel.context,
            trainingType,
            this.enabled,
            AnalyticsEvent.TRAINING_RESISTANCE_SOUNDS_ENABLED
        )
    }
}
