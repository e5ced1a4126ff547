/*
 * When enabled, reads the stored unit preference, which defaults to "metric". It then collects the
 * view model's device events for as long as they flow. For each event it stores the unit and
 * launches an update in the view model scope.
 */
package unnamed

import android.content.Context

class UnitPreferenceLoader(
    private val enabled: Boolean,
    private val context: Context,
    private val viewModel: RemoteDeviceAddViewModel,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        val unit = AppPreferences.getPreferences(context).getString("unit", "metric")
        FlowUtils.collectWith(UnitPreferenceCollector(viewModel, unit), viewModel.deviceEvents)
        // Reached only if collection returns, which the message treats as impossible for a
        // SharedFlow.
        CoroutineErrors.report("SharedFlow never completes, this call should never return.")
    }

    class UnitPreferenceCollector(
        private val viewModel: RemoteDeviceAddViewModel,
        private val unit: String?,
    ) {
        suspend operator fun invoke(value: DeviceInfo2) {
            // A null preference value falls back to "metric".
            viewModel.lastQrCode = unit ?: "metric"
            val scope = ViewModelScopes.getViewModelScope(viewModel)
            CoroutineLauncher3.launch(scope, null, null, UnitUpdateLambda(value, viewModel), 3)
        }
    }
}
