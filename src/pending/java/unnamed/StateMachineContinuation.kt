/*
 * Stores the local carried across suspension, the last resume result and the step label for
 * StateMachine.process. On each resume it records the result and re-enters process with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation holding the suspended state of [StateMachine.process].
 */
class StateMachineContinuation(
    val machine: StateMachine,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var spilled: StepState? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit to flag a resumption to process; the lower bits still hold the step
        // index.
        label = label or Int.MIN_VALUE
        return machine.process(this)
    }
}
