/*
 * Continuation for StateMachine3: invokeSuspend stores the incoming result in input, then
 * re-enters StateMachine3.resume with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class StateMachineContinuation12(
    val stateMachine: StateMachine3<Any?>,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var input: Any? = null
    var signState: Int = 0

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        input = value
        // Only the sign bit is set, so the lower bits keep their value: 2 becomes Int.MIN_VALUE +
        // 2.
        signState = signState or Int.MIN_VALUE
        return StateMachine3.resume(stateMachine, this)
    }
}
