/*
 * Stores each StateEvent in state, then calls playerControl.isEnabled(7) when it is finished and
 * flag is true.
 */
package unnamed

class StateUpdateLambda3(
    val playerControl: PlayerControl,
    val state: upe<StateEvent>,
    val flag: upe<Boolean>,
) : (StateEvent) -> Unit {
    override fun invoke(event: StateEvent) {
        state.value = event

        if (event.isFinished && flag.value) {
            playerControl.isEnabled(7)
        }
    }
}
