/*
 * Saves the screen state's active content as the stored onboarding step.
 */
package unnamed

internal class StateObserver(private val viewModel: ScreenManager) {
    suspend fun run() {
        viewModel.dataSource
            .updateData { it.copy(onboardingCurrentStep = viewModel.screenState.activeContent) }
    }
}
