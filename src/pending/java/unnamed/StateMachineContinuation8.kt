/*
 * A continuation frame for StateMachineHost.execute that keeps a spilled HostState, the last
 * result and the label. Each resume stores the incoming result, flags the label, and calls execute
 * with itself so that the state machine continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation(
    val owner: StateMachineHost,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var spilledState: HostState? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as a resumption of the suspended state machine.
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
