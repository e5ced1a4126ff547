/*
 * Suspending lambda that collects the view model's connection-monitor state and dispatches each
 * emitted value back to the same view model as a ConnectionStatusChanged action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class CollectLambda(private val layoutTypePickerViewModel: VideoDiscoveryViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        layoutTypePickerViewModel.connectionMonitor.state.collect(object : ValueCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The cast throws if the state emits anything other than ConnectionStatus.
                layoutTypePickerViewModel.dispatch(
                    VideoDiscoveryAction.ConnectionStatusChanged(value as ConnectionStatus)
                )
            }
        })
    }
}
