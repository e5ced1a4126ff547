/*
 * Runs one step of the onboarding connection flow, chosen by the observed connection state. State
 * 11 cancels the view model's connection job, resets its flags and status and restarts it. State
 * 12 restarts connecting only when phase is also 12 and a device is connected. Any other state
 * waits three seconds, then restarts connecting. Each branch ends by recording a string resource
 * id in events.
 */
package unnamed

import com.jalrilia.compose.screens.onboarding.connexionSteps.OnboardingConnectionStepConnectionViewModel

class ConnectionStepLambda(
    private val viewModel: OnboardingConnectionStepConnectionViewModel,
    private val connectionState: ObservableValue<Int>,
    private val phase: IntValueState,
    private val isConnected: ObservableValue<Boolean>,
    private val events: IntValueState
) {

    suspend operator fun invoke(scope: TaskScope) {
        val state = connectionState.value
        if (state == 11) {
            // The old job is cancelled and cleared before restart runs.
            viewModel.connectionJob?.cancel(null)
            viewModel.connectionJob = null

            viewModel.restartPending = false
            viewModel.dataReceived = false
            val statusFlow = viewModel.statusFlow
            // Resets the current status in place. Comparing it against itself succeeds only if it
            // is still the stored value; otherwise the newly stored value is reset on the next
            // pass.
            do {
                val current = statusFlow.value
                current.reset()
            } while (!statusFlow.compareAndSet(current, current))

            viewModel.restart()
            events.setCount(R.string.speed)
        } else if (state == 12) {
            if (phase.value == 12 && isConnected.value) {
                viewModel.stopScanning()
                viewModel.clearResults()
                viewModel.startConnecting()
            }
            events.setCount(R.string.treadmill_autoleveling_settings_canceling)
        } else {
            // If the scope is cancelled during this wait, the scan is not stopped.
            delay(3000L)
            viewModel.stopScanning()
            viewModel.clearResults()
            viewModel.startConnecting()
            events.setCount(R.string.proposed_training_fragment_error_button)
        }
    }
}
