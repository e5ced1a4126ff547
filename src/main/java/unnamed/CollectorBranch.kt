@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.NO_VALUE

/**
 * Reacts to a sharing command: starts collecting [flow] into [sharedFlow],
 * does nothing, or resets the shared flow to [newValue].
 */
class CollectorBranch(
    private val flow: Flow<Any?>,
    private val sharedFlow: MutableSharedFlow<Any?>,
    private val newValue: Any?
) : suspend (SharingCommand) -> Unit {
    override suspend fun invoke(value: SharingCommand) {
        when (value) {
            SharingCommand.START -> this.flow.collect(this.sharedFlow)
            // STOP ends nothing here and leaves the replay cache as it is.
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                if (this.newValue === NO_VALUE) {
                    this.sharedFlow.resetReplayCache()
                } else {
                    this.sharedFlow.tryEmit(this.newValue)
                }
        }
    }
}
