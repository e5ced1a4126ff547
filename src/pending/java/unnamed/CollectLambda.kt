package unnamed

internal class CollectLambda(private val layoutTypePickerViewModel: VideoDiscoveryViewModel) :
    suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // A value that is not a ConnectionStatus fails the cast and ends collection with an
        // exception.
        layoutTypePickerViewModel.connectionMonitor.state.collect(object : ValueCollector<Any?> {
            override suspend fun emit(value: Any?) {
                layoutTypePickerViewModel.dispatch(
                    VideoDiscoveryAction.ConnectionStatusChanged(value as ConnectionStatus)
                )
            }
        })
    }
}
