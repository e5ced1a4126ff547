/*
 * When camera following is off, waits five seconds and then re-enables it through the owner; the
 * state must hold an IndoorMapState.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds

internal class DelayedUnlock(
    private val owner: EquipmentListViewModel,
    private val stateFlow: MutableState<*>
) : suspend TaskScope.() -> Unit {
    override suspend operator fun invoke(scope: TaskScope) {
        if (!(stateFlow.value as IndoorMapState).followCamera) {
            Delay.await(5000.milliseconds)
            owner.enableFollowCamera(true)
        }
    }
}
