package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Reacts to a sharing command: starts collecting [flow] into [sharedFlow],
 * does nothing, or resets the shared flow to [newValue].
 */
class CollectorBranch(
    private val flow: Flow<Any?>,
    private val sharedFlow: MutableSharedFlow<Any?>,
    private val newValue: Any?
) : suspend (ShareCommand) -> Unit {
    override suspend fun invoke(value: ShareCommand) {
        when (value) {
            ShareCommand.START -> this.flow.collect(this.sharedFlow)
            // STOP ends nothing here and leaves the replay cache as it is.
            ShareCommand.STOP -> {}
            ShareCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (this.newValue === ChannelFactory.noValue) {
                    this.sharedFlow.complete()
                } else {
                    this.sharedFlow.tryEmit(this.newValue)
                }
        }
    }
}
