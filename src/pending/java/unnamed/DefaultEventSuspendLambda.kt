/*
 * Suspend function that sends EventType.Default to the captured SessionViewModel.
 */
package unnamed

class DefaultEventSuspendLambda(val viewModel: SessionViewModel) : suspend (jl5) -> Unit {
    override suspend fun invoke(scope: jl5) {
        viewModel.sendEvent(EventType.Default)
    }
}
