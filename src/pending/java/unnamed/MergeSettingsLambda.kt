/*
 * Merges optional enabled and visible overrides into the settings held by a flow step, then
 * publishes the merged settings to a separate holder.
 */
package unnamed

class MergeSettingsLambda(
    private val state: ComposeContentHost.FlowStep,
    private val enabledFlow: MutableValue<Boolean?>,
    private val visibleFlow: MutableValue<Boolean?>,
    private val settingsFlow: MutableValue<ComposeContentHost.Settings?>
) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // When no current settings exist nothing is written, so settingsFlow keeps its previous
        // value.
        val current: ComposeContentHost.Settings? = state.settings.value as ComposeContentHost.Settings?
        if (current != null) {
            // The builder starts from the current values so a null override leaves that field
            // unchanged; for example current enabled=true, visible=false with overrides null and
            // true gives Settings(true, true).
            val builder = ComposeContentHost.Settings.Builder()
            builder.enabled = current.enabled
            builder.visible = current.visible
            val enabledValue: Boolean? = enabledFlow.value
            if (enabledValue != null) {
                builder.enabled = enabledValue
            }
            val visibleValue: Boolean? = visibleFlow.value
            if (visibleValue != null) {
                builder.visible = visibleValue
            }
            val merged = ComposeContentHost.Settings(builder.enabled, builder.visible)
            settingsFlow.value = merged
        }
    }
}
