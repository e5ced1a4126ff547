/*
 * Suspend callable that resets the owner's session state unless the current connection state is
 * both bound and ready.
 */
package unnamed

internal class ConnectionCheckLambda(private val owner: TrainingViewModel4, private val stateFlow: upe<ConnectionState>) {
    suspend operator fun invoke(coroutineScope: jl5) {
        val state = stateFlow
        if(!state.value.isBound || !state.value.isReady) {
            owner.resetSessionState()
        }
    }
}
