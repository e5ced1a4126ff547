/*
 * Does nothing when condition is false; when it is true, runs onTrue if FeatureFlags.DEFAULT is
 * enabled for the view model's appContext, and onFalse otherwise.
 */
package unnamed

class ConditionalCallback(
    private val condition: Boolean,
    private val viewModel: SettingsViewModel,
    private val onTrue: ResetAction,
    private val onFalse: ResetAction
) {
    suspend operator fun invoke() {
        if (condition) {
            if (FeatureFlags.DEFAULT.isEnabled(viewModel.appContext, null)) {
                onTrue()
            } else {
                onFalse()
            }
        }
    }
}
