/*
 * Suspend action that sets the owner's arguments to false, then transforms its event channel
 * state.
 */
package unnamed

class ResetLoopContinuation(val owner: GamificationViewModel) : suspend (CoroutineHost) -> Unit {
    override suspend fun invoke(scope: CoroutineHost) {
        owner.arguments.update(false)
        owner.eventChannel.transform {
            it.copy(deviceSettings = it.deviceSettings.copy())
        }
    }
}
