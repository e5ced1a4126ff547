/*
 * Saves StateHost.updateState's locals while it is suspended; invokeSuspend records the result,
 * sets the top bit of flags to signal resumption, and re-enters updateState for host with this.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateContinuation(
    private val host: StateHost,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var stateValue: StateModel.StateValue? = null
    var targetState: TargetModel.TargetState? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        flags = flags or Int.MIN_VALUE
        return StateHost.updateState(host, null, this)
    }
}
